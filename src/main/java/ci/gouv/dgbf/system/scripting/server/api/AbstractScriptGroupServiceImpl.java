package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.core.segregation.HasBooleanValueDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.Status;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Stream;

/**
 * What the script group and script group association services share: the records, kept in memory in
 * creation order for as long as the server runs, and the operations on them.
 */
abstract class AbstractScriptGroupServiceImpl<D extends ScriptGroupDto> {

	private static final Jsonb JSONB = JsonbBuilder.create();

	private final Map<String,D> records = new LinkedHashMap<>();

	protected synchronized Response store(D record) {
		record.setIdentifier(UUID.randomUUID().toString());
		records.put(record.getIdentifier(), record);
		CreateResponseDto response = new CreateResponseDto();
		response.setIdentifier(record.getIdentifier());
		return Response.status(Status.CREATED).entity(response).build();
	}

	/**
	 * Sets the count of matches before paging on the response and returns the requested page.
	 */
	protected synchronized List<D> getPage(GetManyRequestDto request, AbstractGetByPageResponseDto<D> response) {
		List<D> matches = matching(request).toList();
		response.setTotal((long) matches.size());
		if (request.getPageSize() == null)
			return matches;
		long pageIndex = request.getPageIndex() == null ? 0 : request.getPageIndex();
		return matches.stream().skip(pageIndex * request.getPageSize()).limit(request.getPageSize()).toList();
	}

	public synchronized Response getOne(GetOneRequestDto request) {
		return found(matching(request).findFirst().orElse(null));
	}

	public synchronized Response getByIdentifier(GetByIdentifierRequestDto request) {
		return found(records.get(request.getIdentifier()));
	}

	protected synchronized Response updateBounds(String identifier, String minValue, String maxValue) {
		D record = records.get(identifier);
		if (record == null)
			return unknown(identifier);
		record.setMinValue(minValue);
		record.setMaxValue(maxValue);
		return identified(identifier);
	}

	/**
	 * The value lies between the record's bounds, both included; a missing bound leaves that side
	 * open. Without a value, the response carries none.
	 */
	protected synchronized <R extends IdentifiableResponseDto & HasBooleanValueDto> Response verifyBounds(String identifier, String value, R response) {
		D record = records.get(identifier);
		if (record == null)
			return unknown(identifier);
		response.setIdentifier(identifier);
		response.setValue(value == null ? null : (record.getMinValue() == null || compare(record.getMinValue(), value) <= 0)
				&& (record.getMaxValue() == null || compare(value, record.getMaxValue()) <= 0));
		return Response.ok(response).build();
	}

	public synchronized Response delete(DeleteOneRequestDto request) {
		String identifier = request.getIdentifier();
		return records.remove(identifier) == null ? unknown(identifier) : identified(identifier);
	}

	/**
	 * The records whose properties, read by their JSON keys, equal every entry of the filter.
	 */
	private Stream<D> matching(GetOneRequestDto request) {
		Map<String,String> filter = request.getFilter();
		if (filter == null || filter.isEmpty())
			return records.values().stream();
		return records.values().stream().filter(record -> {
			Map<?,?> properties = JSONB.fromJson(JSONB.toJson(record), Map.class);
			return filter.entrySet().stream().allMatch(entry -> Objects.equals(properties.get(entry.getKey()), entry.getValue()));
		});
	}

	/**
	 * As numbers when both sides are numbers, else as text.
	 */
	private static int compare(String left, String right) {
		try {
			return new BigDecimal(left).compareTo(new BigDecimal(right));
		} catch (NumberFormatException exception) {
			return left.compareTo(right);
		}
	}

	private static Response found(ScriptGroupDto record) {
		return record == null ? Response.status(Status.NOT_FOUND).build() : Response.ok(record).build();
	}

	private static Response identified(String identifier) {
		IdentifiableResponseDto response = new IdentifiableResponseDto();
		response.setIdentifier(identifier);
		return Response.ok(response).build();
	}

	private static Response unknown(String identifier) {
		return Response.status(Status.NOT_FOUND).type(MediaType.TEXT_PLAIN).entity("Identifiant inconnu : " + identifier).build();
	}
}
