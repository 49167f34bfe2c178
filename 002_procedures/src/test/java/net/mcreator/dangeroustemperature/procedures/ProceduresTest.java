/*
 * Checks the procedures that take a level and coordinates in place of a player: the environment
 * temperature formula, and what one tick does to players at given temperatures.
 */
package net.mcreator.dangeroustemperature.procedures;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

class ProceduresTest extends ModTest {
	@Test
	void environmentTemperatureFromBiomeHeightLightAndRain() {
		// Position 0, 64, 0 supplies the height 64 in the expected formula; in the rainy level the
		// same inputs give about 8.42.
		assertEquals(0.27 * 0.8 * 100 * 64 / 255 + 7, GetEnvironmentTemperatureProcedure.execute(level(0.8f, 7, false), 0, 64, 0), 1e-4);
		assertEquals(0.27 * 0.8 * 100 * 64 / 255 + 7 - 4, GetEnvironmentTemperatureProcedure.execute(level(0.8f, 7, true), 0, 64, 0), 1e-4);
	}

	@Test
	void moreThanTenBelowHurtsAndMoreThanTenAboveSetsOnFire() {
		Level cold = level(0.8f, 0, true), hot = level(2, 15, false);
		ServerPlayer freezing = player(cold, "Steve", 64), chilly = player(cold, "Alex", 64), burning = player(hot, "Steve", 255), warm = player(hot, "Alex", 255);
		// 5 and 35 lie 15 from the 20 that both variables start at, while 11 and 29 lie only 9
		// from it, so the test expects only the first and third players to react.
		variables(freezing).CurTemperature = 5;
		variables(chilly).CurTemperature = 11;
		variables(burning).CurTemperature = 35;
		variables(warm).CurTemperature = 29;
		Main.tick(cold);
		Main.tick(hot);
		// Expected: freezing drops from 20 to 19 health, burning gets 20 from m_20094_, and chilly
		// and warm keep 20 health and 0.
		assertArrayEquals(new double[] {19, 0, 20, 0, 20, 20, 20, 0}, new double[] {freezing.m_21223_(), freezing.m_20094_(), chilly.m_21223_(), chilly.m_20094_(), burning.m_21223_(), burning.m_20094_(),
				warm.m_21223_(), warm.m_20094_()});
	}
}
