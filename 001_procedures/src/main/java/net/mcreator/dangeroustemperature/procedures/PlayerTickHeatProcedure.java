/*
 * At the end of each world tick, moves each entity from m_6907_() toward the temperature from
 * GetEnvironmentTemperatureProcedure. CurTemperature steps toward that target, and
 * UsedToTemperature follows it a hundred times more slowly; both live in the player capability and
 * are synced after each write. The gap between them, measured against thresholds in the entity's
 * persistent data, then triggers either m_6469_ or m_20254_.
 */
package net.mcreator.dangeroustemperature.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.dangeroustemperature.network.DangeroustemperatureModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerTickHeatProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.WorldTickEvent event) {
		// Acting only on the END phase keeps the update to once per tick rather than twice.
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
			// Iterates over a copy of the list, so the loop does not walk the live collection
			// while entities are changed.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				envTemp = GetEnvironmentTemperatureProcedure.execute(world, entityiterator);
				// Both sides are rounded, so stepping stops once the rounded values match:
				// CurTemperature 20.4 against 20.6 still rises (20 vs 21), while 20.4 against 19.6
				// does not (20 vs 20).
				if ((Math.round((entityiterator.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DangeroustemperatureModVariables.PlayerVariables())).CurTemperature)) < (Math.round(envTemp))) {
					{
						// step scales with magnitude: at 50 the change is 0.05 per tick, while
						// near zero it is the floor of 0.001.
						double _setval = step(((entityiterator.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DangeroustemperatureModVariables.PlayerVariables()))).CurTemperature, 0.001);
						// Without the capability, reads fall back to a fresh PlayerVariables and
						// this write is skipped.
						entityiterator.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CurTemperature = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				} else if ((Math.round((entityiterator.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DangeroustemperatureModVariables.PlayerVariables())).CurTemperature)) > (Math.round(envTemp))) {
					{
						double _setval = step(((entityiterator.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DangeroustemperatureModVariables.PlayerVariables()))).CurTemperature, -0.001);
						entityiterator.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CurTemperature = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
				// Same rounded comparison, but rate 0.00001 makes UsedToTemperature lag far
				// behind, e.g. 0.0005 per tick at 50.
				if ((Math.round((entityiterator.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DangeroustemperatureModVariables.PlayerVariables())).UsedToTemperature)) < (Math.round(envTemp))) {
					{
						double _setval = step(((entityiterator.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DangeroustemperatureModVariables.PlayerVariables()))).UsedToTemperature, 0.00001);
						entityiterator.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UsedToTemperature = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				} else if ((Math.round((entityiterator.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DangeroustemperatureModVariables.PlayerVariables())).UsedToTemperature)) > (Math.round(envTemp))) {
					{
						double _setval = step(((entityiterator.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DangeroustemperatureModVariables.PlayerVariables()))).UsedToTemperature, -0.00001);
						entityiterator.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UsedToTemperature = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
				// With CurColdThreshold 5, CurTemperature 10 and UsedToTemperature 16 give -6 <
				// -5, so m_6469_ is called with DamageSource.f_146701_ and amount 1 this tick.
				if (((entityiterator.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables())).CurTemperature
						- (entityiterator.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables())).UsedToTemperature) < -1
								* (entityiterator.getPersistentData().m_128459_("CurColdThreshold"))) {
					entityiterator.m_6469_(DamageSource.f_146701_, 1);
				} else if ((entityiterator.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DangeroustemperatureModVariables.PlayerVariables())).UsedToTemperature
						- (entityiterator.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DangeroustemperatureModVariables.PlayerVariables())).CurTemperature < -1
								* (entityiterator.getPersistentData().m_128459_("CurHeatThreshold"))) {
					// Reached only when the cold check fails; it fires when CurTemperature exceeds
					// UsedToTemperature by more than CurHeatThreshold.
					entityiterator.m_20254_(1);
				}
			}
		}
	}

	// Moves by rate of the value, or of 1 near zero, so it can cross zero.
	private static double step(double value, double rate) {
		// For example, -0.5 with rate 0.001 becomes -0.499, while -200 becomes -199.8.
		return value + Math.max(Math.abs(value), 1) * rate;
	}
}
