// Stand-in for the loader: see README.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's, this carries no player.
 */
public class EntityItemPickupEvent extends Event {
	private final ItemEntity item;

	public EntityItemPickupEvent(ItemEntity item) {
		this.item = item;
	}

	public ItemEntity getItem() {
		return item;
	}
}
