/*
 * Checks the association request mapper on its own, without the server. A filled DTO must map to
 * create, update and verify requests carrying the right fields, and a null DTO must map to null
 * for each.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupAssociationService.ScriptGroupAssociationCreateRequestDto;
import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupAssociationService.ScriptGroupAssociationUpdateRequestDto;
import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupAssociationService.ScriptGroupAssociationVerifyRequestDto;

import java.util.List;

import org.junit.jupiter.api.Test;

class ScriptGroupAssociationRequestMapperImplTest {

	private final ScriptGroupAssociationRequestMapperImpl mapper = new ScriptGroupAssociationRequestMapperImpl();

	@Test
	void mapsAFilledDtoToEachRequestAndNullToNull() {
		ScriptGroupAssociationDto association = new ScriptGroupAssociationDto();
		association.setIdentifier("a1");
		association.setCode("C");
		association.setName("N");
		association.setMinValue("1");
		association.setMaxValue("9");

		// Create is checked on code, name and both bounds only; the server assigns the identifier
		// when it stores the record.
		ScriptGroupAssociationCreateRequestDto create = mapper.mapCreate(association);
		assertEquals(List.of("C", "N", "1", "9"), List.of(create.getCode(), create.getName(), create.getMinValue(), create.getMaxValue()));
		ScriptGroupAssociationUpdateRequestDto update = mapper.mapUpdate(association);
		assertEquals(List.of("a1", "1", "9"), List.of(update.getIdentifier(), update.getMinValue(), update.getMaxValue()));
		// A DTO carries no value to verify, so the selector value stays null and only the
		// identifier passes on.
		ScriptGroupAssociationVerifyRequestDto verify = mapper.mapVerify(association);
		assertEquals("a1", verify.getIdentifier());
		assertNull(verify.getValueSelectorFilterAttributeValue());

		// Each mapping method must give null, not an empty request, for a null DTO.
		assertNull(mapper.mapCreate(null));
		assertNull(mapper.mapUpdate(null));
		assertNull(mapper.mapVerify(null));
	}
}
