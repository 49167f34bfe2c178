/*
 * On each player tick, reads the environment temperature at the player's position and nudges two
 * capability values, CurTemperature and UsedToTemperature, one step towards it, syncing after
 * every write. CurTemperature moves at 0.1% per tick and UsedToTemperature at 0.001%. After the
 * nudges, CurTemperature more than 10 below UsedToTemperature deals 1 damage of
 * DamageSource.f_146701_. More than 10 above it calls m_20254_(1) instead.
 */
package net.mcreator.dangeroustemperature.procedures;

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
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, so the update happens once per tick rather than once per phase.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			execute(event, entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
	}

	/**
	 * Public entry without an event, so other code can apply the same update to any entity and
	 * position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double EnvTemp = 0;
		EnvTemp = GetEnvironmentTemperatureProcedure.execute(world, x, y, z);
		// Body temperature drifts towards the environment; the adapted temperature follows much more slowly
		if (Math.round((entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables())).CurTemperature) < Math.round(EnvTemp)) {
			// At CurTemperature 30 this gives 30.03; at 0.5 the step uses 1 and gives 0.501.
			double _setval = step((entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables())).CurTemperature, 0.001);
			entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CurTemperature = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (Math.round((entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables())).CurTemperature) > Math.round(EnvTemp)) {
			double _setval = step((entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables())).CurTemperature, -0.001);
			entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CurTemperature = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Same rounded comparison as the body value, but the rate is a hundred times smaller.
		if (Math.round((entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables())).UsedToTemperature) < Math.round(EnvTemp)) {
			double _setval = step((entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables())).UsedToTemperature, 0.00001);
			entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.UsedToTemperature = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (Math.round((entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables())).UsedToTemperature) > Math.round(EnvTemp)) {
			double _setval = step((entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables())).UsedToTemperature, -0.00001);
			entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.UsedToTemperature = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Uses the raw, unrounded difference with a strict bound: CurTemperature 5 and
		// UsedToTemperature 16 give -11, so damage is dealt; exactly -10 is not.
		if ((entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables())).CurTemperature
				- (entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables())).UsedToTemperature < -10) {
			entity.m_6469_(DamageSource.f_146701_, 1);
		} else if ((entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables())).UsedToTemperature
				- (entity.getCapability(DangeroustemperatureModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DangeroustemperatureModVariables.PlayerVariables())).CurTemperature < -10) {
			entity.m_20254_(1);
		}
	}

	// Moves by rate of the value, or of 1 near zero, so it can cross zero.
	private static double step(double value, double rate) {
		// Using the magnitude keeps the sign of rate as the direction: -200 with rate -0.001 gives
		// -200.2, and -0.5 with rate 0.001 gives -0.499.
		return value + Math.max(Math.abs(value), 1) * rate;
	}
}
