/*
 * Default JUnit tests that run in each test class implementing this interface, driving the mod
 * through Main's tick and pickUp. A cold or heat threshold stored in a player's persistent data is
 * expected to spare that player from the tick's harm. Picking up certain items is expected to
 * write an amplifier into the stack's tag.
 */
package net.mcreator.dangeroustemperature.procedures;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/** The parts whose thresholds are player data and that have the pickup amplifiers: 001 and 003. */
interface DataThresholdAndPickupTests {
	@Test
	default void coldBeyondItsThresholdHurtsAndHeatBeyondItsThresholdSetsOnFire() {
		Level cold = ModTest.level(0.8f, 0, true), hot = ModTest.level(2, 15, false);
		ServerPlayer freezing = ModTest.player(cold, "Steve", 64), hardy = ModTest.player(cold, "Alex", 64);
		ServerPlayer burning = ModTest.player(hot, "Steve", 255), tough = ModTest.player(hot, "Alex", 255);
		// A threshold of 5 is enough to spare hardy and tough. Freezing and burning have no such
		// key, and reading a missing key gives 0.0.
		hardy.getPersistentData().m_128347_("CurColdThreshold", 5);
		tough.getPersistentData().m_128347_("CurHeatThreshold", 5);
		Main.tick(cold);
		Main.tick(hot);
		// Expected: freezing drops to 19 health and burning gets 20 fire ticks, while hardy and
		// tough keep 20 health and 0 fire ticks.
		assertArrayEquals(new double[] {19, 0, 20, 0, 20, 20, 20, 0}, new double[] {freezing.m_21223_(), freezing.m_20094_(), hardy.m_21223_(), hardy.m_20094_(), burning.m_21223_(), burning.m_20094_(),
				tough.m_21223_(), tough.m_20094_()});
	}

	@Test
	default void pickupWritesTheAmplifierIntoTheStackAndLeavesOtherItemsAlone() {
		ServerPlayer picker = ModTest.player(ModTest.level(0.8f, 0, false), "Steve", 64);
		// The four leather armour pieces expect 1, 3, 2 and 1 under AMP_COLDTHRES, and the carved
		// pumpkin expects 10 under AMP_HEATTHRES. A stick expects 0.0 under both keys, the same
		// value that reading an unwritten key gives.
		Object[][] cases = {{Items.f_42407_, "AMP_COLDTHRES", 1.0}, {Items.f_42408_, "AMP_COLDTHRES", 3.0}, {Items.f_42462_, "AMP_COLDTHRES", 2.0}, {Items.f_42463_, "AMP_COLDTHRES", 1.0},
				{Blocks.f_50143_.m_5456_(), "AMP_HEATTHRES", 10.0}, {new Item("stick"), "AMP_COLDTHRES", 0.0}, {new Item("stick"), "AMP_HEATTHRES", 0.0}};
		for (Object[] pickup : cases) {
			ItemStack stack = new ItemStack((Item) pickup[0]);
			Main.pickUp(picker, stack);
			// The message names the item and the key, so a failing row shows which case it was.
			assertEquals(pickup[2], stack.m_41784_().m_128459_((String) pickup[1]), pickup[0] + " " + pickup[1]);
		}
	}
}
