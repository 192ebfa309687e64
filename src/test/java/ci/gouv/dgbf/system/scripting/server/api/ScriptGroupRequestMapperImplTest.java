/*
 * Checks that the script group request mapper copies a filled script group into its create, update
 * and verify requests, and turns a null script group into a null request.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupService.ScriptGroupCreateRequestDto;
import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupService.ScriptGroupUpdateRequestDto;
import ci.gouv.dgbf.system.scripting.server.api.ScriptGroupService.ScriptGroupVerifyRequestDto;

import java.util.List;

import org.junit.jupiter.api.Test;

class ScriptGroupRequestMapperImplTest {

	private final ScriptGroupRequestMapperImpl mapper = new ScriptGroupRequestMapperImpl();

	@Test
	void mapsAFilledDtoToEachRequestAndNullToNull() {
		ScriptGroupDto scriptGroup = new ScriptGroupDto();
		scriptGroup.setIdentifier("g1");
		scriptGroup.setMinValue("1");
		scriptGroup.setMaxValue("9");

		ScriptGroupCreateRequestDto create = mapper.mapCreate(scriptGroup);
		// Only the bounds are checked on the create request; the update request below must also
		// carry the identifier.
		assertEquals(List.of("1", "9"), List.of(create.getMinValue(), create.getMaxValue()));
		ScriptGroupUpdateRequestDto update = mapper.mapUpdate(scriptGroup);
		assertEquals(List.of("g1", "1", "9"), List.of(update.getIdentifier(), update.getMinValue(), update.getMaxValue()));
		ScriptGroupVerifyRequestDto verify = mapper.mapVerify(scriptGroup);
		assertEquals("g1", verify.getIdentifier());
		// The verify request gets the identifier, while getValueSelectorFilterAttributeValue has
		// no field in the script group to come from and stays null.
		assertNull(verify.getValueSelectorFilterAttributeValue());

		// Each mapping returns null for a null script group rather than throwing.
		assertNull(mapper.mapCreate(null));
		assertNull(mapper.mapUpdate(null));
		assertNull(mapper.mapVerify(null));
	}
}
