// Stand-in for the game: see README.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public ServerPlayer(Level level, String name, double x, double y, double z) {
		super(level, name, x, y, z);
	}
}
