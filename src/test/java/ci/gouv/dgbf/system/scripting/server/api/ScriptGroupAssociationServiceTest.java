/*
 * Drives the association endpoints over HTTP with the JSON helper from the script group test.
 * Every record is made with bounds a and f. Each test creates its own records, so records left in
 * memory by other tests don't change its results.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import static ci.gouv.dgbf.system.scripting.server.api.ScriptGroupServiceTest.send;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.notNullValue;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.response.ValidatableResponse;

import java.util.UUID;

import org.junit.jupiter.api.Test;

@QuarkusTest
class ScriptGroupAssociationServiceTest {

	private static final String PATH = "/" + ScriptGroupAssociationService.PATH + "/";

	/**
	 * Fails unless the answer is 201 with an identifier, which it returns for later requests.
	 */
	private static String create(String code, String name) {
		return send("POST", PATH, "{\"code\":\"%s\",\"name\":\"%s\",\"minValue\":\"a\",\"maxValue\":\"f\"}".formatted(code, name))
				.statusCode(201).body("identifier", notNullValue()).extract().path("identifier");
	}

	private static ValidatableResponse getByIdentifier(String identifier) {
		return send("POST", PATH + "obtention/par-identifiant", "{\"identifier\":\"%s\"}".formatted(identifier));
	}

	@Test
	void createAnswersTheNewIdentifier() {
		create("C", "N");
	}

	@Test
	void getManyFiltersAndPages() {
		// A random code keeps the filter from matching records that other tests created in the
		// same running application.
		String code = UUID.randomUUID().toString();
		create(code, "N1");
		String second = create(code, "N2");
		// With two matches, page index 1 and size 1 skip one and keep one, so the total is 2 and
		// the page holds only the second record.
		send("POST", PATH + "obtention/plusieurs", "{\"filter\":{\"code\":\"%s\"},\"pageIndex\":1,\"pageSize\":1}".formatted(code))
				.statusCode(200).body("total", is(2)).body("donnees.identifier", contains(second));
	}

	@Test
	void getOneAnswersTheFirstMatch() {
		String name = UUID.randomUUID().toString();
		String first = create("C", name);
		create("C", name);
		// Records are kept in creation order, so the answer is the first of the two records with
		// this name.
		send("POST", PATH + "obtention/un", "{\"filter\":{\"name\":\"%s\"}}".formatted(name)).statusCode(200).body("identifier", is(first));
	}

	@Test
	void getByIdentifierAnswersCodeNameAndBounds() {
		String identifier = create("C", "N");
		getByIdentifier(identifier).statusCode(200).body("identifier", is(identifier)).body("code", is("C")).body("name", is("N"))
				.body("minValue", is("a")).body("maxValue", is("f"));
	}

	@Test
	void updateReplacesTheBoundsAndKeepsCodeAndName() {
		String identifier = create("C", "N");
		send("PUT", PATH, "{\"identifier\":\"%s\",\"minValue\":\"b\",\"maxValue\":\"g\"}".formatted(identifier))
				.statusCode(200).body("identifier", is(identifier));
		getByIdentifier(identifier).body("code", is("C")).body("name", is("N")).body("minValue", is("b")).body("maxValue", is("g"));
	}

	@Test
	void verifyTellsWhetherTheValueLiesBetweenTheBounds() {
		String identifier = create("C", "N");
		// Neither g nor f is a number, so they compare as text, and g sorts after the upper bound
		// f.
		send("POST", PATH + "verification", "{\"identifier\":\"%s\",\"valeurAttributFiltreSelecteur\":\"g\"}".formatted(identifier))
				.statusCode(200).body("identifier", is(identifier)).body("valeur", is(false));
	}

	@Test
	void deleteRemovesTheRecord() {
		String identifier = create("C", "N");
		send("DELETE", PATH, "{\"identifier\":\"%s\"}".formatted(identifier)).statusCode(200).body("identifier", is(identifier));
		getByIdentifier(identifier).statusCode(404);
	}
}
