/*
 * Turns association requests into calls on the shared in-memory store. create builds a record from
 * the request's code, name and bounds. The other overrides hand an identifier, the bounds or the
 * selector value to the base class, which holds the records and the lock.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.Response;

/**
 * Application-scoped, so the records stay for as long as the server runs.
 */
@ApplicationScoped
public class ScriptGroupAssociationServiceImpl extends AbstractScriptGroupServiceImpl<ScriptGroupAssociationDto> implements ScriptGroupAssociationService {

	@Override
	public Response create(ScriptGroupAssociationCreateRequestDto request) {
		// The identifier stays unset here; store gives it a random UUID and answers 201 with it.
		ScriptGroupAssociationDto association = new ScriptGroupAssociationDto();
		association.setCode(request.getCode());
		association.setName(request.getName());
		association.setMinValue(request.getMinValue());
		association.setMaxValue(request.getMaxValue());
		return store(association);
	}

	@Override
	public Response getMany(GetManyRequestDto request) {
		ScriptGroupAssociationGetManyResponseDto response = new ScriptGroupAssociationGetManyResponseDto();
		response.setDatas(getPage(request, response));
		return Response.ok(response).build();
	}

	@Override
	public Response update(ScriptGroupAssociationUpdateRequestDto request) {
		// Only the bounds change, so code and name stay; a bound missing from the request clears
		// that bound.
		return updateBounds(request.getIdentifier(), request.getMinValue(), request.getMaxValue());
	}

	@Override
	public Response verify(ScriptGroupAssociationVerifyRequestDto request) {
		return verifyBounds(request.getIdentifier(), request.getValueSelectorFilterAttributeValue(), new ScriptGroupAssociationVerifyResponseDto());
	}
}
