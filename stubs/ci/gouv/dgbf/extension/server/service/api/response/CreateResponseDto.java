/* Stand-in for the maker's base library, which no registry serves: only what this project calls. */
package ci.gouv.dgbf.extension.server.service.api.response;

/**
 * Holds the created record's identifier.
 */
public class CreateResponseDto extends IdentifiableResponseDto {
}
