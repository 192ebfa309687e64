/* Stand-in for the maker's base library, which no registry serves: only what this project calls. */
package ci.gouv.dgbf.extension.server.service.api.response;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * The page's records are the subclass's; total counts the matches before paging.
 */
@Getter @Setter
public abstract class AbstractGetByPageResponseDto<T> {

	@JsonbProperty
	private Long total;
}
