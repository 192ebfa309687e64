/*
 * Declares how a ScriptGroupAssociationDto becomes the request bodies of the association
 * endpoints: RequestMapper supplies the create and update mappings, and mapVerify adds the verify
 * body.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.RequestMapper;
import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupAssociationService.ScriptGroupAssociationCreateRequestDto;
import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupAssociationService.ScriptGroupAssociationUpdateRequestDto;
import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupAssociationService.ScriptGroupAssociationVerifyRequestDto;

import org.mapstruct.Mapper;

@Mapper
public interface ScriptGroupAssociationRequestMapper extends RequestMapper<ScriptGroupAssociationDto, ScriptGroupAssociationCreateRequestDto, ScriptGroupAssociationUpdateRequestDto> {

	/**
	 * ScriptGroupAssociationRequestMapperImpl fills this by copying only the identifier.
	 */
	ScriptGroupAssociationVerifyRequestDto mapVerify(ScriptGroupAssociationDto entity);
	
}
