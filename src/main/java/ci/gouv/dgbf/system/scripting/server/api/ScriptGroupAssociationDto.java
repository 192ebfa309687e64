package ci.gouv.dgbf.system.scripting.server.api;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * Adds code and name to the identifier and bounds that it shares with a script group.
 */
@Getter @Setter
public class ScriptGroupAssociationDto extends ScriptGroupDto {

	@JsonbProperty
	private String code,name;
}
