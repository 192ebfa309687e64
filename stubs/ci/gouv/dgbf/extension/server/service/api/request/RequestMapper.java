/* Stand-in for the maker's base library, which no registry serves: only what this project calls. */
package ci.gouv.dgbf.extension.server.service.api.request;

/**
 * Maps a DTO to its create and update requests.
 */
public interface RequestMapper<D,C,U> {
	C mapCreate(D entity);
	U mapUpdate(D entity);
}
