/*
 * Drives the script group endpoints over HTTP against the running application. It covers creation,
 * filtering with paging, lookups, bound updates, value checks, deletion and the 404 answers for
 * unknown identifiers. Records stay in memory across tests, so tests that filter use a random
 * marker value.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.notNullValue;
import static org.hamcrest.Matchers.nullValue;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;

import java.util.UUID;

import org.junit.jupiter.api.Test;

@QuarkusTest
class ScriptGroupServiceTest {

	private static final String PATH = "/" + ScriptGroupService.PATH + "/";

	/**
	 * Package-private so the association test can reuse it; sends the raw JSON body with the given
	 * method and returns the answer for assertions.
	 */
	static ValidatableResponse send(String method, String path, String body) {
		return given().contentType(ContentType.JSON).body(body).request(method, path).then();
	}

	/**
	 * The bounds are pasted in as raw JSON, so callers pass quoted text or null; fails unless the
	 * answer is 201 with an identifier.
	 */
	private static String create(String minValue, String maxValue) {
		return send("POST", PATH, "{\"minValue\":%s,\"maxValue\":%s}".formatted(minValue, maxValue))
				.statusCode(201).body("identifier", notNullValue()).extract().path("identifier");
	}

	private static ValidatableResponse verify(String identifier, String value) {
		return send("POST", PATH + "verification", "{\"identifier\":\"%s\",\"valeurAttributFiltreSelecteur\":%s}".formatted(identifier, value));
	}

	@Test
	void createAnswersTheNewIdentifier() {
		create("\"1\"", "\"9\"");
	}

	@Test
	void getManyFiltersAndPagesInCreationOrder() {
		String marker = "\"" + UUID.randomUUID() + "\"";
		create(marker, "\"1\"");
		create(marker, "\"2\"");
		// All three records share the marker as lower bound. Page index 1 with size 2 skips two
		// and keeps the third, while the total still counts 3.
		String third = create(marker, "\"3\"");
		send("POST", PATH + "obtention/plusieurs", "{\"filter\":{\"minValue\":%s},\"pageIndex\":1,\"pageSize\":2}".formatted(marker))
				.statusCode(200).body("total", is(3)).body("donnees.identifier", contains(third));
	}

	@Test
	void getOneAnswersTheFirstMatchOr404() {
		String marker = "\"" + UUID.randomUUID() + "\"";
		String first = create("\"1\"", marker);
		create("\"2\"", marker);
		send("POST", PATH + "obtention/un", "{\"filter\":{\"maxValue\":%s}}".formatted(marker)).statusCode(200).body("identifier", is(first));
		// No record created here has that upper bound, so nothing matches and the answer is 404.
		send("POST", PATH + "obtention/un", "{\"filter\":{\"maxValue\":\"none\"}}").statusCode(404);
	}

	@Test
	void getByIdentifierAnswersTheRecord() {
		String identifier = create("\"1\"", "\"9\"");
		send("POST", PATH + "obtention/par-identifiant", "{\"identifier\":\"%s\"}".formatted(identifier))
				.statusCode(200).body("identifier", is(identifier)).body("minValue", is("1")).body("maxValue", is("9"));
	}

	@Test
	void updateReplacesTheBounds() {
		String identifier = create("\"1\"", "\"9\"");
		// The upper bound is left out of the request, so the update sets it to null instead of
		// keeping 9.
		send("PUT", PATH, "{\"identifier\":\"%s\",\"minValue\":\"2\"}".formatted(identifier)).statusCode(200).body("identifier", is(identifier));
		send("POST", PATH + "obtention/par-identifiant", "{\"identifier\":\"%s\"}".formatted(identifier))
				.body("minValue", is("2")).body("maxValue", nullValue());
	}

	@Test
	void verifyTellsWhetherTheValueLiesBetweenTheBounds() {
		String identifier = create("\"1\"", "\"9\"");
		verify(identifier, "\"5\"").statusCode(200).body("identifier", is(identifier)).body("valeur", is(true));
	}

	@Test
	void verifyComparesNumbersAsNumbersElseAsTextBoundsIncludedMissingBoundOpen() {
		String numbers = create("\"9\"", "\"10\"");
		// Both sides parse as numbers, so 10.0 equals the bound 10 and counts as inside; 8.5 is
		// below 9.
		verify(numbers, "\"10.0\"").body("valeur", is(true));
		verify(numbers, "\"8.5\"").body("valeur", is(false));
		String texts = create("\"b\"", "\"d\"");
		verify(texts, "\"c1\"").body("valeur", is(true));
		// The bound b is not a number, so the comparison falls back to text, where 10 sorts before
		// b.
		verify(texts, "\"10\"").body("valeur", is(false));
		String noMinimum = create("null", "\"10\"");
		// With no lower bound only the upper side counts: -5 is at most 10, while 11 is above it.
		verify(noMinimum, "\"-5\"").body("valeur", is(true));
		verify(noMinimum, "\"11\"").body("valeur", is(false));
	}

	@Test
	void verifyWithoutValueAnswersNoValue() {
		String identifier = create("\"1\"", "\"9\"");
		verify(identifier, "null").statusCode(200).body("identifier", is(identifier)).body("valeur", nullValue());
	}

	@Test
	void deleteRemovesTheRecord() {
		String identifier = create("\"1\"", "\"9\"");
		String body = "{\"identifier\":\"%s\"}".formatted(identifier);
		send("DELETE", PATH, body).statusCode(200).body("identifier", is(identifier));
		send("POST", PATH + "obtention/par-identifiant", body).statusCode(404);
	}

	@Test
	void updateVerifyAndDeleteOfAnUnknownIdentifierAnswer404InPlainText() {
		// One body serves all three requests; the unknown identifier makes each one answer 404 in
		// plain text.
		String body = "{\"identifier\":\"unknown\",\"minValue\":\"1\",\"valeurAttributFiltreSelecteur\":\"1\"}";
		send("PUT", PATH, body).statusCode(404).contentType(ContentType.TEXT);
		send("POST", PATH + "verification", body).statusCode(404).contentType(ContentType.TEXT);
		send("DELETE", PATH, body).statusCode(404).contentType(ContentType.TEXT);
	}
}
