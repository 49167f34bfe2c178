/*
 * Base of the procedure tests: it loads the mod once, builds levels from a biome temperature,
 * light and rain flag, places players at a chosen height, and reads their PlayerVariables back.
 * Its own test ticks one hot level and expects each value to step towards the environment. It also
 * expects the connected client to end up with its own player's values.
 */
package net.mcreator.dangeroustemperature.procedures;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.util.Arrays;
import java.util.stream.DoubleStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dangeroustemperature.network.DangeroustemperatureModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.storage.LevelData;

/** What every part does, through the part's own code as the stand-in game start loads and ticks it. */
abstract class ModTest {
	@BeforeAll
	static void load() throws Exception {
		// Because it is @BeforeAll on the parent, this runs before the tests of each concrete test
		// class.
		Main.load();
	}

	static Level level(float biome, int light, boolean rain) {
		// The final false makes a server-side level, so MapVariables.get gives it its own copy.
		return new Level(new Biome(biome), light, new LevelData(rain), false);
	}

	static ServerPlayer player(Level level, String name, double y) {
		// x and z are always 0, so only the height varies. Building the player also adds it to the
		// level's player list, so the next tick handles it.
		return new ServerPlayer(level, name, 0, y, 0);
	}

	static DangeroustemperatureModVariables.PlayerVariables variables(Entity entity) {
		// Gives null when the entity has no PlayerVariables capability, such as an entity that is
		// not a player.
		return entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** CurTemperature and UsedToTemperature of each. */
	static double[] values(Entity... entities) {
		return Arrays.stream(entities).map(ModTest::variables).flatMapToDouble(v -> DoubleStream.of(v.CurTemperature, v.UsedToTemperature)).toArray();
	}

	@Test
	void tickMovesBothValuesTowardsTheEnvironmentUnlessTheRoundedValuesAreEqual() {
		Level level = level(2, 15, false);
		// Heights 255 and -255 put warming and cooling on opposite sides of their values. Steady
		// at 24 sits close to 20.
		ServerPlayer warming = player(level, "Steve", 255), cooling = player(level, "Alex", -255), steady = player(level, "Sam", 24);
		variables(warming).CurTemperature = variables(cooling).CurTemperature = -5;
		variables(warming).UsedToTemperature = variables(cooling).UsedToTemperature = 0;
		Minecraft.m_91087_().connect(warming);
		Main.tick(level);
		// After one tick, CurTemperature is expected to move 0.005 and UsedToTemperature 1e-5
		// towards the environment. Steady keeps 20 and 20: by the formula the temperature tests
		// spell out, 0.27*2*100*24/255+15 ≈ 20.08, which rounds to 20 like both of its values.
		assertArrayEquals(new double[] {-4.995, 1e-5, -5.005, -1e-5, 20, 20}, values(warming, cooling, steady), 1e-9);
		// the connected client gets its own player's values, and no other player's
		assertArrayEquals(values(warming), values(Minecraft.m_91087_().f_91074_));
	}
}
