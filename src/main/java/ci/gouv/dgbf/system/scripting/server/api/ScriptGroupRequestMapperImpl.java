/*
 * Turns a ScriptGroupDto into the create, update or verify body of ScriptGroupService. Each method
 * returns null for null input and otherwise builds a new request from the DTO's getters. The class
 * has no fields and is one application-scoped CDI bean shared by all callers.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupService.ScriptGroupCreateRequestDto;
import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupService.ScriptGroupUpdateRequestDto;
import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupService.ScriptGroupVerifyRequestDto;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class ScriptGroupRequestMapperImpl implements ScriptGroupRequestMapper {

	@Override
	public ScriptGroupCreateRequestDto mapCreate(ScriptGroupDto entity) {
		// Null input gives a null request, so callers must check before sending.
		if (entity == null) {
            return null;
        }

        ScriptGroupCreateRequestDto scriptGroupCreateRequestDto = new ScriptGroupCreateRequestDto();

        // The create body has no code, name or identifier setters, so only the two bounds are
        // copied; min "1" and max "5" give a body with exactly those values.
        scriptGroupCreateRequestDto.setMinValue(entity.getMinValue());
        scriptGroupCreateRequestDto.setMaxValue(entity.getMaxValue());

        return scriptGroupCreateRequestDto;
	}

	@Override
	public ScriptGroupUpdateRequestDto mapUpdate(ScriptGroupDto entity) {
		if (entity == null) {
            return null;
        }

        ScriptGroupUpdateRequestDto scriptGroupUpdateRequestDto = new ScriptGroupUpdateRequestDto();

        // Update carries the identifier plus both bounds, which replace the stored ones.
        scriptGroupUpdateRequestDto.setIdentifier(entity.getIdentifier());
        scriptGroupUpdateRequestDto.setMinValue(entity.getMinValue());
        scriptGroupUpdateRequestDto.setMaxValue(entity.getMaxValue());

        return scriptGroupUpdateRequestDto;
	}

	@Override
	public ScriptGroupVerifyRequestDto mapVerify(ScriptGroupDto entity) {
		if (entity == null) {
            return null;
        }

        ScriptGroupVerifyRequestDto scriptGroupVerifyRequestDto = new ScriptGroupVerifyRequestDto();

        // Only the identifier is set; valueSelectorFilterAttributeValue stays null for the caller
        // to fill.
        scriptGroupVerifyRequestDto.setIdentifier(entity.getIdentifier());

        return scriptGroupVerifyRequestDto;
	}
	
}
