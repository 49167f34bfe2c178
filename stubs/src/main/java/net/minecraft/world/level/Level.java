// Stand-in for the game (see README): a level of one biome, one light level and its weather, with its players.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.storage.LevelData;

public class Level implements LevelAccessor {
	public final List<Player> players = new ArrayList<>();
	private final Biome biome;
	private final int light;
	private final LevelData data;
	private final boolean clientSide;

	public Level(Biome biome, int light, LevelData data, boolean clientSide) {
		this.biome = biome;
		this.light = light;
		this.data = data;
		this.clientSide = clientSide;
	}

	public Level client() {
		return new Level(biome, light, data, true);
	}

	/**
	 * The position is ignored here, so every position gets the same biome, holder and light, where
	 * the game's level varies them by position.
	 */
	public Biome m_46857_(BlockPos pos) {
		return biome;
	}

	public Holder<Biome> m_204166_(BlockPos pos) {
		return new Holder<>(biome);
	}

	public int m_46803_(BlockPos pos) {
		return light;
	}

	public LevelData m_6106_() {
		return data;
	}

	public List<Player> m_6907_() {
		return players;
	}

	public boolean m_5776_() {
		return clientSide;
	}
}
