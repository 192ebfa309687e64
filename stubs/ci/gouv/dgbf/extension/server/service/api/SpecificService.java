/* Stand-in for the maker's base library, which no registry serves: only what this project calls. */
package ci.gouv.dgbf.extension.server.service.api;

/**
 * Marker of a project's own service.
 */
public interface SpecificService {
}
