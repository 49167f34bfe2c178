/*
 * Checks the environment temperature for a level and a player. Biome 0.8 at height 64 with light 7
 * is expected to give 0.27*0.8*100 = 21.6, times 64/255 ≈ 5.42, plus 7 ≈ 12.42, and rain takes 4
 * off. The threshold and pickup tests come from the interface.
 */
package net.mcreator.dangeroustemperature.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ProceduresTest extends ModTest implements DataThresholdAndPickupTests {
	@Test
	void environmentTemperatureFromBiomeHeightLightAndRain() {
		assertEquals(0.27 * 0.8 * 100 * 64 / 255 + 7, GetEnvironmentTemperatureProcedure.execute(level(0.8f, 7, false), player(level(0.8f, 7, false), "Steve", 64)), 1e-4);
		assertEquals(0.27 * 0.8 * 100 * 64 / 255 + 7 - 4, GetEnvironmentTemperatureProcedure.execute(level(0.8f, 7, true), player(level(0.8f, 7, true), "Steve", 64)), 1e-4);
		// With no player the procedure is expected to give exactly 0.
		assertEquals(0, GetEnvironmentTemperatureProcedure.execute(level(0.8f, 7, false), null));
	}
}
