/*
 * Computes a temperature for an entity at its block position by scaling 0.27 by two position-based
 * values, adding a third, and subtracting 4 when a world flag is set; a null entity yields 0.
 */
package net.mcreator.dangeroustemperature.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GetEnvironmentTemperatureProcedure {
	public static double execute(LevelAccessor world, Entity entityiterator) {
		if (entityiterator == null)
			return 0;
		double Temperature = 0;
		Temperature = 0.27;
		Temperature = Temperature * (world.m_46857_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()))
				.m_47505_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()))) * 100;
		// Example: an m_47505_ value of 0.8 gives 0.27 × 0.8 × 100 = 21.6, and an m_20186_() of
		// 127.5 then halves that to 10.8.
		Temperature = Temperature * entityiterator.m_20186_() / 255;
		Temperature = Temperature + world.m_46803_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()));
		if (world.m_6106_().m_6533_()) {
			Temperature = Temperature - 4;
		}
		return Temperature;
	}
}
