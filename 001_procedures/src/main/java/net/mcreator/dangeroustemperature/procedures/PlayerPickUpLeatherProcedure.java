/*
 * Writes threshold amplifier numbers into a stack's tag when it matches one of several items,
 * either on each pickup event or through a direct call with just the stack.
 */
package net.mcreator.dangeroustemperature.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerPickUpLeatherProcedure {
	@SubscribeEvent
	public static void onPickup(EntityItemPickupEvent event) {
		execute(event, event.getItem().m_32055_());
	}

	public static void execute(ItemStack itemstack) {
		execute(null, itemstack);
	}

	/**
	 * Checks run in sequence without early exit, so each matching check writes its number under
	 * AMP_COLDTHRES or AMP_HEATTHRES.
	 */
	private static void execute(@Nullable Event event, ItemStack itemstack) {
		if (Items.f_42463_ == itemstack.m_41720_()) {
			// Four items get cold values from 1 to 3; only the item from m_5456_ of one block gets
			// a heat value, 10.
			itemstack.m_41784_().m_128347_("AMP_COLDTHRES", 1);
		}
		if (Items.f_42462_ == itemstack.m_41720_()) {
			itemstack.m_41784_().m_128347_("AMP_COLDTHRES", 2);
		}
		if (Items.f_42408_ == itemstack.m_41720_()) {
			itemstack.m_41784_().m_128347_("AMP_COLDTHRES", 3);
		}
		if (Items.f_42407_ == itemstack.m_41720_()) {
			itemstack.m_41784_().m_128347_("AMP_COLDTHRES", 1);
		}
		if (Blocks.f_50143_.m_5456_() == itemstack.m_41720_()) {
			itemstack.m_41784_().m_128347_("AMP_HEATTHRES", 10);
		}
	}
}
