// Stand-in for the game: see README.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public LocalPlayer(Level level, String name, double x, double y, double z) {
		super(level, name, x, y, z);
	}
}
