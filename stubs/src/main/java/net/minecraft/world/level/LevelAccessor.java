// Stand-in for the game: see README.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.storage.LevelData;

/**
 * Declares only six methods here, while the game's interface has many more.
 */
public interface LevelAccessor {
	Biome m_46857_(BlockPos pos);

	Holder<Biome> m_204166_(BlockPos pos);

	int m_46803_(BlockPos pos);

	LevelData m_6106_();

	List<? extends Player> m_6907_();

	boolean m_5776_();
}
