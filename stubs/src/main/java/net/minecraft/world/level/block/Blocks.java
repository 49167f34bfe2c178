// Stand-in for the game: see README.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50143_ = new Block("carved_pumpkin");
}
