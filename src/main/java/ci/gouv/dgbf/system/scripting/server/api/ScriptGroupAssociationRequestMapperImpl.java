/*
 * Turns a ScriptGroupAssociationDto into the create, update or verify body that
 * ScriptGroupAssociationService accepts, copying only the fields each body carries. Each method
 * returns null for a null input and otherwise builds a new request object from the DTO's getters.
 * The class has no fields and is an application-scoped CDI bean, so one instance serves all
 * callers.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupAssociationService.ScriptGroupAssociationCreateRequestDto;
import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupAssociationService.ScriptGroupAssociationUpdateRequestDto;
import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupAssociationService.ScriptGroupAssociationVerifyRequestDto;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class ScriptGroupAssociationRequestMapperImpl implements ScriptGroupAssociationRequestMapper {

	@Override
	public ScriptGroupAssociationCreateRequestDto mapCreate(ScriptGroupAssociationDto entity) {
		// A null association gives a null request, not an empty one, so callers must check before
		// sending it.
		if (entity == null) {
            return null;
        }

        ScriptGroupAssociationCreateRequestDto scriptGroupAssociationCreateRequestDto = new ScriptGroupAssociationCreateRequestDto();

        // No identifier is set on a create body. For example, code "A", name "N", min "1" and max
        // "5" become a body holding just those four values.
        scriptGroupAssociationCreateRequestDto.setCode(entity.getCode());
        scriptGroupAssociationCreateRequestDto.setName(entity.getName());
        scriptGroupAssociationCreateRequestDto.setMinValue(entity.getMinValue());
        scriptGroupAssociationCreateRequestDto.setMaxValue(entity.getMaxValue());

        return scriptGroupAssociationCreateRequestDto;
	}

	@Override
	public ScriptGroupAssociationUpdateRequestDto mapUpdate(ScriptGroupAssociationDto entity) {
		if (entity == null) {
            return null;
        }

        ScriptGroupAssociationUpdateRequestDto scriptGroupAssociationUpdateRequestDto = new ScriptGroupAssociationUpdateRequestDto();

        // Code and name are not copied, so an update built here sends only the identifier and the
        // two bounds.
        scriptGroupAssociationUpdateRequestDto.setIdentifier(entity.getIdentifier());
        scriptGroupAssociationUpdateRequestDto.setMinValue(entity.getMinValue());
        scriptGroupAssociationUpdateRequestDto.setMaxValue(entity.getMaxValue());

        return scriptGroupAssociationUpdateRequestDto;
	}

	@Override
	public ScriptGroupAssociationVerifyRequestDto mapVerify(ScriptGroupAssociationDto entity) {
		if (entity == null) {
            return null;
        }

        ScriptGroupAssociationVerifyRequestDto scriptGroupAssociationVerifyRequestDto = new ScriptGroupAssociationVerifyRequestDto();

        // Only the identifier is set; valueSelectorFilterAttributeValue stays null until the
        // caller sets it.
        scriptGroupAssociationVerifyRequestDto.setIdentifier(entity.getIdentifier());

        return scriptGroupAssociationVerifyRequestDto;
	}
	
}
