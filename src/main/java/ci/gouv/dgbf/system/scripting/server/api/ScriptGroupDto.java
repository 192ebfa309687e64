package ci.gouv.dgbf.system.scripting.server.api;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * A script group as the services send it. Both bounds are kept as text.
 */
@Getter @Setter
public class ScriptGroupDto {

	@JsonbProperty
	private String identifier,minValue,maxValue;
}
