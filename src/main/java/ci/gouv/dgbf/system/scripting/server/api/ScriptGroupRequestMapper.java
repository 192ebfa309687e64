/*
 * Declares how a ScriptGroupDto becomes the create, update and verify bodies of
 * ScriptGroupService; create and update come from RequestMapper.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.RequestMapper;
import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupService.ScriptGroupCreateRequestDto;
import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupService.ScriptGroupUpdateRequestDto;
import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupService.ScriptGroupVerifyRequestDto;

import org.mapstruct.Mapper;

@Mapper
public interface ScriptGroupRequestMapper extends RequestMapper<ScriptGroupDto, ScriptGroupCreateRequestDto, ScriptGroupUpdateRequestDto> {

	/**
	 * ScriptGroupRequestMapperImpl fills this with the identifier alone.
	 */
	public ScriptGroupVerifyRequestDto mapVerify(ScriptGroupDto entity);
	
}
