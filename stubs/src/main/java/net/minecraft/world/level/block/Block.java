// Stand-in for the game: see README.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;

public class Block {
	private final Item item;

	public Block(String name) {
		this.item = new Item(name);
	}

	public Item m_5456_() {
		return item;
	}
}
