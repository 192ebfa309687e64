/* Stand-in for the maker's base library, which no registry serves: only what this project calls. */
package ci.gouv.dgbf.extension.server.service.api.request;

/**
 * Base of a create request.
 */
public abstract class AbstractAuditedRequestJsonDto {
}
