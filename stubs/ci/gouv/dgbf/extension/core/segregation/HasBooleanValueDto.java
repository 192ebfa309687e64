/* Stand-in for the maker's base library, which no registry serves: only what this project calls. */
package ci.gouv.dgbf.extension.core.segregation;

public interface HasBooleanValueDto {
	Boolean getValue();
	void setValue(Boolean value);
}
