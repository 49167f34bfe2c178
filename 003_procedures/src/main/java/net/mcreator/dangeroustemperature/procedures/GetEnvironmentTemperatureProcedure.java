/*
 * Returns an environment temperature for the player named in the world's shared map variables: a
 * biome value scaled by the player's height, plus a level read at the player's block position,
 * minus 4 when a world-info flag holds.
 */
package net.mcreator.dangeroustemperature.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.dangeroustemperature.network.DangeroustemperatureModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GetEnvironmentTemperatureProcedure {
	public static double execute(LevelAccessor world) {
		double Temperature = 0;
		Entity curEntity = null;
		// find the player whose name was stored as the current entity
		List<? extends Player> _players = new ArrayList<>(world.m_6907_());
		for (Entity entity : _players) {
			// Needs a matching name, since curEntity is dereferenced below; if names repeat, the
			// last match wins.
			if (entity.m_5446_().getString().equals(DangeroustemperatureModVariables.MapVariables.get(world).curEntity)) {
				curEntity = entity;
			}
		}
		// biome value scaled by height, plus the light level at the player's position
		Temperature = 0.27;
		Temperature = Temperature * (world.m_204166_(new BlockPos(curEntity.m_20185_(), curEntity.m_20186_(), curEntity.m_20189_())).m_203334_().m_47554_()) * 100;
		// E.g. a biome value of 0.8 gives 0.27*0.8*100 = 21.6, then at height 64 this becomes
		// 21.6*64/255 ≈ 5.42.
		Temperature = Temperature * (curEntity.m_20186_()) / 255;
		Temperature = Temperature + world.m_46803_(new BlockPos(curEntity.m_20185_(), curEntity.m_20186_(), curEntity.m_20189_()));
		if (world.m_6106_().m_6533_()) {
			Temperature = Temperature - 4;
		}
		return Temperature;
	}
}
