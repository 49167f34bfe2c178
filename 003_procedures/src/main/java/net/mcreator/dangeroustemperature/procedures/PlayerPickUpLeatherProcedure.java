/*
 * Stamps picked-up item stacks with threshold amplifiers in their tag data: four item types get
 * AMP_COLDTHRES of 1, 2, 3 or 1, and one block's item gets AMP_HEATTHRES 10. The pickup event and
 * the public execute(ItemStack) both go through the private execute.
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

	private static void execute(@Nullable Event event, ItemStack itemstack) {
		if (Items.f_42463_ == itemstack.m_41720_()) {
			// Each write overwrites any earlier value, so picking the same stack up again leaves
			// it unchanged; items not listed get no tag write.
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
