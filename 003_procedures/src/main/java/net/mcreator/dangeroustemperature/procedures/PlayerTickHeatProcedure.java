/*
 * Once per world tick, moves each player's current temperature and used-to temperature toward the
 * environment temperature, and applies a penalty when the two drift too far apart. For each player
 * it first stores the player's name in the shared map variables, which
 * GetEnvironmentTemperatureProcedure reads. It then nudges CurTemperature by 0.1% and
 * UsedToTemperature by 0.001% of their magnitude (at least 1). Finally it compares their gap
 * against per-player thresholds from persistent data.
 */
package net.mcreator.dangeroustemperature.procedures;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.dangeroustemperature.network.DangeroustemperatureModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerTickHeatProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.WorldTickEvent event) {
		// Only the END phase runs, so each world is processed once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.world);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		double envTemp = 0;
		if (world.m_6907_().size() > 0) {
			// Iterates a copy of the list, and the size check above skips worlds with no players.
			List<? extends Player> _players = new ArrayList<>(world.m_6907_());
			for (Entity entity : _players) {
				// the environment procedure looks the player up by this name
				DangeroustemperatureModVariables.MapVariables.get(world).curEntity = entity.m_5446_().getString();
				DangeroustemperatureModVariables.MapVariables.get(world).syncData(world);
				// Must follow the name write above, or the temperature would be computed for the
				// previously stored player.
				envTemp = GetEnvironmentTemperatureProcedure.execute(world);
				// Comparisons use rounded values, so movement stops once both round to the same
				// integer: CurTemperature 24.6 against 25.2 both round to 25 and nothing changes.
				// If the capability is absent, the fallback reads defaults and ifPresent writes
				// nothing.
				if (Math.round(entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables()).CurTemperature) < Math.round(envTemp)) {
					{
						// E.g. a rising CurTemperature of 20 becomes 20 + 20*0.001 = 20.02; at 0.5
						// it becomes 0.501.
						double _setval = step(entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables()).CurTemperature, 0.001);
						entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CurTemperature = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (Math.round(entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables()).CurTemperature) > Math.round(envTemp)) {
					{
						double _setval = step(entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables()).CurTemperature, -0.001);
						entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CurTemperature = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (Math.round(entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables()).UsedToTemperature) < Math.round(envTemp)) {
					{
						// UsedToTemperature adapts a hundred times slower: 20 becomes 20.0002 per
						// tick.
						double _setval = step(entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables()).UsedToTemperature, 0.00001);
						entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UsedToTemperature = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (Math.round(entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables()).UsedToTemperature) > Math.round(envTemp)) {
					{
						double _setval = step(entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables()).UsedToTemperature, -0.00001);
						entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UsedToTemperature = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Runs after both updates, so it sees this tick's values. Cold case:
				// CurTemperature 10, UsedToTemperature 15 and CurColdThreshold 3 give 10-15 = -5 <
				// -3, dealing 1 damage.
				if (entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables()).CurTemperature
						- entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables()).UsedToTemperature < (-1 * entity.getPersistentData().m_128459_("CurColdThreshold"))) {
					entity.m_6469_(DamageSource.f_146701_, 1);
				} else if (entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables()).UsedToTemperature
						- entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables()).CurTemperature < (-1 * entity.getPersistentData().m_128459_("CurHeatThreshold"))) {
					// Heat case, reached only when the cold case fails: CurTemperature 20,
					// UsedToTemperature 15 and CurHeatThreshold 3 give 15-20 = -5 < -3.
					entity.m_20254_(1);
				}
			}
		}
	}

	// Moves by rate of the value, or of 1 near zero, so it can cross zero.
	private static double step(double value, double rate) {
		// Near zero the step is fixed: value -0.3 with rate -0.001 gives -0.3 - 0.001 = -0.301.
		return value + Math.max(Math.abs(value), 1) * rate;
	}
}
