// Stand-in for the game: see README.
package net.minecraft.world.item;

/**
 * Only these four items exist here, out of the game's many.
 */
public class Items {
	public static final Item f_42407_ = new Item("leather_helmet");
	public static final Item f_42408_ = new Item("leather_chestplate");
	public static final Item f_42462_ = new Item("leather_leggings");
	public static final Item f_42463_ = new Item("leather_boots");
}
