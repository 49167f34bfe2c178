/*
 * Computes a temperature for a block position by scaling a world lookup by 100 and by height,
 * adding another world lookup, and subtracting 4 when a world flag is set.
 */
package net.mcreator.dangeroustemperature.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class GetEnvironmentTemperatureProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		double Temperature = 0;
		Temperature = 0.27;
		Temperature = Temperature * world.m_46857_(new BlockPos(x, y, z)).m_47505_(new BlockPos(x, y, z)) * 100;
		// Height scales linearly from zero: a lookup of 0.8 at y=64 gives 0.27*0.8*100=21.6, then
		// about 5.42.
		Temperature = Temperature * y / 255;
		Temperature = Temperature + world.m_46803_(new BlockPos(x, y, z));
		if (world.m_6106_().m_6533_())
			Temperature = Temperature - 4;
		return Temperature;
	}
}
