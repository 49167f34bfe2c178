/*
 * Keeps the mod's per-player temperatures as a capability on each player and its per-level data in
 * a map, and sends both to clients. Players get a provider when they are built, through
 * onAttachCapabilities. Code then reads and changes PlayerVariables through
 * PLAYER_VARIABLES_CAPABILITY and calls syncPlayerVariables, whose message handler copies the
 * values into the client's own player. MapVariables.get returns either a per-level server copy or
 * the single client copy. syncData sends a server copy to every client, and the handler replaces
 * the client copy with it.
 */
package net.mcreator.dangeroustemperature.network;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import net.mcreator.dangeroustemperature.DangeroustemperatureMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber
public class DangeroustemperatureModVariables {
	/**
	 * A single object that getCapability compares by identity (==), so every lookup must pass this
	 * exact field.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// This provider is attached only to players, so for other entities it adds nothing.
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation(DangeroustemperatureMod.MODID, "player_variables"), new PlayerVariablesProvider());
	}

	public static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * Each provider holds its own PlayerVariables, so every player has a separate pair of
		 * values.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PlayerVariables::new);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// cast() only changes the generic type. It is sound because the capability matched;
			// any other capability gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/**
		 * Both values start at 20 for a new player.
		 */
		public double CurTemperature = 20;
		public double UsedToTemperature = 20;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer sends, and only to its own client; for any other entity the call
			// does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				DangeroustemperatureMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data = new PlayerVariables();

		/**
		 * Reads the two doubles in the same order buffer() writes them; swapping them on either
		 * side would mix up the two values.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			data.CurTemperature = buffer.readDouble();
			data.UsedToTemperature = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.CurTemperature);
			buffer.writeDouble(message.data.UsedToTemperature);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork runs the copy later on the game's main thread. The message carries no
			// player identity, so the values always land in the capability of the client's own
			// player.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
				variables.CurTemperature = message.data.CurTemperature;
				variables.UsedToTemperature = message.data.UsedToTemperature;
			}));
			context.setPacketHandled(true);
		}
	}

	public static class MapVariables {
		/**
		 * The map holds its level keys weakly, so a level's entry can be dropped once nothing else
		 * refers to that level.
		 */
		private static final Map<LevelAccessor, MapVariables> serverSide = new WeakHashMap<>();
		/**
		 * One copy is shared by every level that reports m_5776_() as true. The sync handler
		 * replaces this object rather than updating it, so a reference taken before a sync goes
		 * stale and callers should call get() again.
		 */
		static MapVariables clientSide = new MapVariables();
		public String curEntity;

		public static MapVariables get(LevelAccessor world) {
			// When m_5776_() is true every level shares clientSide. Otherwise each level gets its
			// own copy, created on first use with curEntity null.
			if (world.m_5776_())
				return clientSide;
			return serverSide.computeIfAbsent(world, w -> new MapVariables());
		}

		public void syncData(LevelAccessor world) {
			// Only a copy fetched for a level whose m_5776_() is false is sent. It goes to every
			// connected client, whichever level that client is in.
			if (!world.m_5776_())
				DangeroustemperatureMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new MapVariablesSyncMessage(this));
		}
	}

	public static class MapVariablesSyncMessage {
		public MapVariables data = new MapVariables();

		public MapVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Reads curEntity in the format that m_130070_ writes it in buffer().
			data.curEntity = buffer.m_130277_();
		}

		public MapVariablesSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(MapVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130070_(message.data.curEntity);
		}

		public static void handler(MapVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The decoded object replaces clientSide whole instead of being copied into it; see
			// clientSide.
			context.enqueueWork(() -> MapVariables.clientSide = message.data);
			context.setPacketHandled(true);
		}
	}
}
