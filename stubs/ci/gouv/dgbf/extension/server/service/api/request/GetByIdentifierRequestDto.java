/* Stand-in for the maker's base library, which no registry serves: only what this project calls. */
package ci.gouv.dgbf.extension.server.service.api.request;

/**
 * Names by identifier the record to read.
 */
public class GetByIdentifierRequestDto extends ByIdentifierRequestDto {
}
