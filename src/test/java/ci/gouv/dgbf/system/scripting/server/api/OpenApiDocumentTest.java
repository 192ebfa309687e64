/*
 * Checks that the served OpenAPI document lists exactly the operation identifiers declared as
 * constants on both service interfaces.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import static io.restassured.RestAssured.get;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.test.junit.QuarkusTest;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

@QuarkusTest
class OpenApiDocumentTest {

	@Test
	void listsTheOperationIdsOfBothServices() throws IllegalAccessException {
		Set<String> identifiers = new HashSet<>();
		// Reads each public static field whose name ends in _IDENTIFIER; the set drops duplicates,
		// so 14 means 14 distinct values.
		for (Class<?> service : new Class<?>[] {ScriptGroupService.class, ScriptGroupAssociationService.class})
			for (Field field : service.getFields())
				if (field.getName().endsWith("_IDENTIFIER"))
					identifiers.add((String) field.get(null));
		assertEquals(14, identifiers.size());

		String document = get("/q/openapi").then().statusCode(200).extract().asString();
		// The two sets must be equal, so an undocumented constant or an extra documented operation
		// fails.
		assertEquals(identifiers, Pattern.compile("operationId: (\\w+)").matcher(document).results()
				.map(result -> result.group(1)).collect(Collectors.toSet()));
	}
}
