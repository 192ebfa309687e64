/* Stand-in for the maker's base library, which no registry serves: only what this project calls. */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class GetManyRequestDto extends GetOneRequestDto {

	/**
	 * The page index counts from 0. Without a page size, every match is returned.
	 */
	@JsonbProperty
	private Integer pageIndex,pageSize;
}
