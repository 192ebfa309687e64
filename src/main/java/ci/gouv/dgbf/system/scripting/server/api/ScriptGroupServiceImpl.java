/*
 * Serves script groups the same way as associations, with records that carry only an identifier
 * and two bounds. Each operation builds a record or forwards request fields to the base class,
 * which keeps the records in memory.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.Response;

/**
 * Application-scoped, so the records stay for as long as the server runs.
 */
@ApplicationScoped
public class ScriptGroupServiceImpl extends AbstractScriptGroupServiceImpl<ScriptGroupDto> implements ScriptGroupService {

	@Override
	public Response create(ScriptGroupCreateRequestDto request) {
		ScriptGroupDto scriptGroup = new ScriptGroupDto();
		scriptGroup.setMinValue(request.getMinValue());
		scriptGroup.setMaxValue(request.getMaxValue());
		return store(scriptGroup);
	}

	@Override
	public Response getMany(GetManyRequestDto request) {
		ScriptGroupGetManyResponseDto response = new ScriptGroupGetManyResponseDto();
		// getPage sets the total on this response from all matches before paging: 3 matches with
		// page size 2 give a total of 3 and a page of at most 2.
		response.setDatas(getPage(request, response));
		return Response.ok(response).build();
	}

	@Override
	public Response update(ScriptGroupUpdateRequestDto request) {
		return updateBounds(request.getIdentifier(), request.getMinValue(), request.getMaxValue());
	}

	@Override
	public Response verify(ScriptGroupVerifyRequestDto request) {
		return verifyBounds(request.getIdentifier(), request.getValueSelectorFilterAttributeValue(), new ScriptGroupVerifyResponseDto());
	}
}
