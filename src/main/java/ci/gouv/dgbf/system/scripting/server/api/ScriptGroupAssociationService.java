/*
 * Defines the REST contract for script group associations: the paths, HTTP methods, media types
 * and OpenAPI operation ids of seven endpoints, plus the JSON bodies they exchange. Every path is
 * relative to "associations-groupe-scripts". Create, update and delete share the empty sub-path
 * and are told apart only by POST, PUT and DELETE. The three reads and the verify check are POSTs
 * with a JSON body rather than query parameters. ScriptGroupAssociationRequestMapperImpl builds
 * the create, update and verify bodies from a ScriptGroupAssociationDto.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.core.segregation.HasBooleanValueDto;
import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableCreateRequestJsonDto;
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

@Path(ScriptGroupAssociationService.PATH)
@Tag(name = "Gestion des associations de groupe de scripts")
public interface ScriptGroupAssociationService extends SpecificService {
	/**
	 * Base path for every endpoint here; changing it moves all seven URLs at once.
	 */
	String PATH = "associations-groupe-scripts";
	
	/**
	 * Each *_IDENTIFIER becomes the OpenAPI operationId of one endpoint, so the values must stay
	 * distinct. Each *_PATH is appended to PATH.
	 */
	String CREATE_IDENTIFIER = "CREATION_ASSOCIATION_GROUPE_SCRIPTS";
	/**
	 * With an empty sub-path, create answers on the base path itself, which it shares with update
	 * and delete.
	 */
	String CREATE_PATH = "";
	
	String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_ASSOCIATION_GROUPE_SCRIPTS";
	/**
	 * Reading several associations is a POST to "associations-groupe-scripts/obtention/plusieurs",
	 * so the GetManyRequestDto can travel as a JSON body.
	 */
	String GET_MANY_PATH = "obtention/plusieurs";
	
	String GET_ONE_IDENTIFIER = "OBTENTION_UN_ASSOCIATION_GROUPE_SCRIPTS";
	String GET_ONE_PATH = "obtention/un";
	
	String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_ASSOCIATION_GROUPE_SCRIPTS";
	String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";
	
	String UPDATE_IDENTIFIER = "MISE_A_JOUR_ASSOCIATION_GROUPE_SCRIPTS";
	String UPDATE_PATH = "";
	
	String VERIFY_IDENTIFIER = "VERIFICATION_ASSOCIATION_GROUPE_SCRIPTS";
	String VERIFY_PATH = "verification";
	
	String DELETE_IDENTIFIER = "SUPPRESSION_ASSOCIATION_GROUPE_SCRIPTS";
	String DELETE_PATH = "";
	
	/**
	 * Documented to answer 201 with a CreateResponseDto rather than the full association.
	 */
	@Path(CREATE_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = CREATE_IDENTIFIER)
    @APIResponse(responseCode = "201",content = @Content(schema = @Schema(implementation = CreateResponseDto.class)))
    Response create(ScriptGroupAssociationCreateRequestDto request);
	
	/**
	 * The documented body is a ScriptGroupAssociationGetManyResponseDto, whose list is serialised
	 * under "donnees".
	 */
	@Path(GET_MANY_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_MANY_IDENTIFIER)
    @APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = ScriptGroupAssociationGetManyResponseDto.class)))
    Response getMany(GetManyRequestDto request);
	
	@Path(GET_ONE_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_ONE_IDENTIFIER)
    @APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = ScriptGroupAssociationDto.class)))
    Response getOne(GetOneRequestDto request);
	
	/**
	 * A lookup by identifier is still a POST: the identifier travels in the
	 * GetByIdentifierRequestDto body, not in the URL.
	 */
	@Path(GET_BY_IDENTIFIER_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER)
    @APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = ScriptGroupAssociationDto.class)))
    Response getByIdentifier(GetByIdentifierRequestDto request);
	
	/**
	 * This is a PUT on the base path. It may answer in JSON or plain text; the documented 200 body
	 * is an IdentifiableResponseDto.
	 */
	@Path(UPDATE_PATH)
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
    @Operation(operationId = UPDATE_IDENTIFIER)
    @APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response update(ScriptGroupAssociationUpdateRequestDto request);
	
	/**
	 * Answers with a ScriptGroupAssociationVerifyResponseDto, whose boolean is written as
	 * "valeur"; plain text is also declared as a response type.
	 */
	@Path(VERIFY_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
    @Operation(operationId = VERIFY_IDENTIFIER)
    @APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = ScriptGroupAssociationVerifyResponseDto.class)))
    Response verify(ScriptGroupAssociationVerifyRequestDto request);
	
	/**
	 * A DELETE that carries a JSON DeleteOneRequestDto body; on the shared base path, only the
	 * HTTP method separates it from create and update.
	 */
	@Path(DELETE_PATH)
    @DELETE
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
    @Operation(operationId = DELETE_IDENTIFIER)
    @APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response delete(DeleteOneRequestDto request);
	
	/* Data Transfert Object */
	
	public static interface ScriptGroupAssociationSaveRequestDto {
		public static final String JSON_MIN_VALUE = "minValue";
		public static final String JSON_MAX_VALUE = "maxValue";
		
		/**
		 * Both bounds are plain strings; nothing here parses them or checks that min is below max.
		 */
		String getMinValue();
		void setMinValue(String minValue);
		String getMaxValue();
		void setMaxValue(String maxValue);
	}
	
	/**
	 * Create body: the setCode and setName called by the mapper are inherited from
	 * AbstractCodableNamableCreateRequestJsonDto, and Lombok generates the bound accessors that
	 * ScriptGroupAssociationSaveRequestDto requires.
	 */
	@Getter @Setter
	public static class ScriptGroupAssociationCreateRequestDto extends AbstractCodableNamableCreateRequestJsonDto 
		implements ScriptGroupAssociationSaveRequestDto {
		
		@JsonbProperty
		private String minValue,maxValue;
	}
	
	/**
	 * Update body: the identifier comes from ByIdentifierRequestDto, and there is no code or name
	 * to change.
	 */
	@Getter @Setter
	public static class ScriptGroupAssociationUpdateRequestDto extends ByIdentifierRequestDto
		implements ScriptGroupAssociationSaveRequestDto {
		
		@JsonbProperty
		private String minValue,maxValue;
	}
	
	@Getter @Setter
	public static class ScriptGroupAssociationVerifyRequestDto extends ByIdentifierRequestDto {
		/**
		 * JSON key for valueSelectorFilterAttributeValue; clients must send this key, not the Java
		 * field name.
		 */
		public static final String JSON_VALUE_SELECTOR_FILTER_ATTRIBUTE_VALUE = "valeurAttributFiltreSelecteur";
		
		@JsonbProperty(JSON_VALUE_SELECTOR_FILTER_ATTRIBUTE_VALUE)
		private String valueSelectorFilterAttributeValue;
	}
	
	/**
	 * Verify answer: the identifier part comes from IdentifiableResponseDto, and the Boolean is
	 * written as "valeur". Being boxed, it can also be null.
	 */
	@Getter @Setter
	public static class ScriptGroupAssociationVerifyResponseDto extends IdentifiableResponseDto implements HasBooleanValueDto {
		
		@JsonbProperty("valeur")
		private Boolean value;
		
	}
	
	/* GET */
	
	@Getter @Setter
	public static class ScriptGroupAssociationGetManyResponseDto extends AbstractGetByPageResponseDto<ScriptGroupAssociationDto> {

		/**
		 * Holds the page content under the JSON key "donnees"; the superclass is typed to
		 * ScriptGroupAssociationDto to match.
		 */
		@JsonbProperty("donnees")
		private List<ScriptGroupAssociationDto> datas;
		
	}
}
