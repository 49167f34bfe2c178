/*
 * Checks the procedures that take only a level and find their player by the name in that level's
 * curEntity. It also checks that after a tick the client's curEntity holds the last name written
 * during that tick. The threshold and pickup tests come from the interface.
 */
package net.mcreator.dangeroustemperature.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.mcreator.dangeroustemperature.network.DangeroustemperatureModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.Main;
import net.minecraft.world.level.Level;

class ProceduresTest extends ModTest implements DataThresholdAndPickupTests {
	@Test
	void environmentTemperatureOfThePlayerNamedInCurEntity() {
		Level dry = level(0.8f, 7, false), wet = level(0.8f, 7, true);
		player(dry, "Steve", 64);
		// Alex sits at 255 in the same dry level, so the expected height-64 result shows that the
		// name Steve, not Alex, chose the player.
		player(dry, "Alex", 255);
		player(wet, "Steve", 64);
		DangeroustemperatureModVariables.MapVariables.get(dry).curEntity = "Steve";
		DangeroustemperatureModVariables.MapVariables.get(wet).curEntity = "Steve";
		assertEquals(0.27 * 0.8 * 100 * 64 / 255 + 7, GetEnvironmentTemperatureProcedure.execute(dry), 1e-4);
		assertEquals(0.27 * 0.8 * 100 * 64 / 255 + 7 - 4, GetEnvironmentTemperatureProcedure.execute(wet), 1e-4);
	}

	@Test
	void theClientsCurEntityIsTheNameTheTickLastSet() {
		Level level = level(0.8f, 0, false);
		Minecraft.m_91087_().connect(player(level, "Steve", 64));
		player(level, "Alex", 64);
		// The tick handles Steve and then Alex in list order, so Alex is expected on the client
		// even though the client is Steve's. The client level reports m_5776_() as true, so get()
		// returns the one clientSide copy.
		Main.tick(level);
		assertEquals("Alex", DangeroustemperatureModVariables.MapVariables.get(Minecraft.m_91087_().f_91074_.f_19853_).curEntity);
	}
}
