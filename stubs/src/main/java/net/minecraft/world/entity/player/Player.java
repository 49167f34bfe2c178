// Stand-in for the game: see README.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public Player(Level level, String name, double x, double y, double z) {
		super(level, name, x, y, z);
		// Each player joins its level's list as it is built here, while the game adds players to a
		// level in a separate step.
		level.players.add(this);
	}
}
