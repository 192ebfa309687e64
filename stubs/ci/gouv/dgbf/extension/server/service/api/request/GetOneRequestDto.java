/* Stand-in for the maker's base library, which no registry serves: only what this project calls. */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class GetOneRequestDto {

	/**
	 * From a DTO's JSON key to the value that the record's property must equal.
	 */
	@JsonbProperty
	private Map<String,String> filter;
}
