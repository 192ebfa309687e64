/*
 * Defines the REST contract for script groups: seven endpoints under "groupe-scripts", with their
 * HTTP methods, media types, OpenAPI operation ids and JSON bodies. Create, update and delete all
 * sit on the base path and differ only by POST, PUT and DELETE. The reads and verify send their
 * criteria as a POST JSON body. ScriptGroupRequestMapperImpl builds the create, update and verify
 * bodies from a ScriptGroupDto.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.core.segregation.HasBooleanValueDto;
import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(ScriptGroupService.PATH)
@Tag(name = "Gestion des groupes de scripts")
public interface ScriptGroupService extends SpecificService {
	/**
	 * Every endpoint path below is resolved under this segment.
	 */
	String PATH = "groupe-scripts";
	
	/**
	 * Each *_IDENTIFIER becomes an OpenAPI operationId and must stay distinct from the others;
	 * each *_PATH is appended to PATH.
	 */
	String CREATE_IDENTIFIER = "CREATION_GROUPE_SCRIPT";
	/**
	 * An empty sub-path puts create on "groupe-scripts" itself, the same URL used by update and
	 * delete.
	 */
	String CREATE_PATH = "";
	
	String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_GROUPE_SCRIPT";
	/**
	 * Several groups are read by a POST to "groupe-scripts/obtention/plusieurs", so the
	 * GetManyRequestDto fits in a JSON body.
	 */
	String GET_MANY_PATH = "obtention/plusieurs";
	
	String GET_ONE_IDENTIFIER = "OBTENTION_UN_GROUPE_SCRIPT";
	String GET_ONE_PATH = "obtention/un";
	
	String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_GROUPE_SCRIPT";
	String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";
	
	String UPDATE_IDENTIFIER = "MISE_A_JOUR_GROUPE_SCRIPT";
	String UPDATE_PATH = "";
	
	String VERIFY_IDENTIFIER = "VERIFICATION_GROUPE_SCRIPT";
	String VERIFY_PATH = "verification";
	
	String DELETE_IDENTIFIER = "SUPPRESSION_GROUPE_SCRIPT";
	String DELETE_PATH = "";
	
	/**
	 * Documented to answer 201 with a CreateResponseDto.
	 */
	@Path(CREATE_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = CREATE_IDENTIFIER)
    @APIResponse(responseCode = "201",content = @Content(schema = @Schema(implementation = CreateResponseDto.class)))
    Response create(ScriptGroupCreateRequestDto request);
	
	/**
	 * The documented body is a ScriptGroupGetManyResponseDto, whose list is written under
	 * "donnees".
	 */
	@Path(GET_MANY_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_MANY_IDENTIFIER)
    @APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = ScriptGroupGetManyResponseDto.class)))
    Response getMany(GetManyRequestDto request);
	
	@Path(GET_ONE_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_ONE_IDENTIFIER)
    @APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = ScriptGroupDto.class)))
    Response getOne(GetOneRequestDto request);
	
	/**
	 * The identifier is sent in the GetByIdentifierRequestDto body, not in the URL.
	 */
	@Path(GET_BY_IDENTIFIER_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER)
    @APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = ScriptGroupDto.class)))
    Response getByIdentifier(GetByIdentifierRequestDto request);
	
	/**
	 * A PUT on the base path that may answer in JSON or plain text, documented as an
	 * IdentifiableResponseDto.
	 */
	@Path(UPDATE_PATH)
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
    @Operation(operationId = UPDATE_IDENTIFIER)
    @APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response update(ScriptGroupUpdateRequestDto request);
	
	/**
	 * Answers with a ScriptGroupVerifyResponseDto whose boolean is written as "valeur"; plain text
	 * is also declared.
	 */
	@Path(VERIFY_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
    @Operation(operationId = VERIFY_IDENTIFIER)
    @APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = ScriptGroupVerifyResponseDto.class)))
    Response verify(ScriptGroupVerifyRequestDto request);
	
	/**
	 * A DELETE carrying a JSON DeleteOneRequestDto; on the shared base path, the HTTP method alone
	 * separates it from create and update.
	 */
	@Path(DELETE_PATH)
    @DELETE
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
    @Operation(operationId = DELETE_IDENTIFIER)
    @APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response delete(DeleteOneRequestDto request);
	
	/* Data Transfert Object */
	
	public static interface ScriptGroupSaveRequestDto {
		/**
		 * The interface is a common view of the bounds on the create and update bodies. Both are
		 * plain strings that are never parsed or compared here.
		 */
		String getMinValue();
		void setMinValue(String minValue);
		String getMaxValue();
		void setMaxValue(String maxValue);
	}
	
	/**
	 * Create body: it extends AbstractAuditedRequestJsonDto rather than a codable one, so besides
	 * inherited members it carries only the two bounds. Lombok writes the accessors that
	 * ScriptGroupSaveRequestDto needs.
	 */
	@Getter @Setter
	public static class ScriptGroupCreateRequestDto extends AbstractAuditedRequestJsonDto 
		implements ScriptGroupSaveRequestDto {
		
		@JsonbProperty
		private String minValue,maxValue;
	}
	
	/**
	 * Update body: the identifier is inherited from ByIdentifierRequestDto, and the bounds sit
	 * beside it.
	 */
	@Getter @Setter
	public static class ScriptGroupUpdateRequestDto extends ByIdentifierRequestDto
		implements ScriptGroupSaveRequestDto {
		
		@JsonbProperty
		private String minValue,maxValue;
	}
	
	@Getter @Setter
	public static class ScriptGroupVerifyRequestDto extends ByIdentifierRequestDto {
		/**
		 * JSON key for valueSelectorFilterAttributeValue, which clients must use instead of the
		 * Java field name.
		 */
		public static final String JSON_VALUE_SELECTOR_FILTER_ATTRIBUTE_VALUE = "valeurAttributFiltreSelecteur";
		
		@JsonbProperty(JSON_VALUE_SELECTOR_FILTER_ATTRIBUTE_VALUE)
		private String valueSelectorFilterAttributeValue;
	}
	
	@Getter @Setter
	public static class ScriptGroupVerifyResponseDto extends IdentifiableResponseDto implements HasBooleanValueDto {
		
		/**
		 * Written as "valeur"; being a boxed Boolean, it can also be null.
		 */
		@JsonbProperty("valeur")
		private Boolean value;
		
	}
	
	/* GET */
	
	@Getter @Setter
	public static class ScriptGroupGetManyResponseDto extends AbstractGetByPageResponseDto<ScriptGroupDto> {

		/**
		 * Page content under the JSON key "donnees", typed to ScriptGroupDto as the superclass
		 * parameter requires.
		 */
		@JsonbProperty("donnees")
		private List<ScriptGroupDto> datas;
		
	}
}
