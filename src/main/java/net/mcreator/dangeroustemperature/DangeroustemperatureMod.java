/*
 * Declares the mod and opens its network channel, then registers the two messages that carry a
 * player's temperatures and a level's shared data to clients.
 */
package net.mcreator.dangeroustemperature;

import net.mcreator.dangeroustemperature.network.DangeroustemperatureModVariables.MapVariablesSyncMessage;
import net.mcreator.dangeroustemperature.network.DangeroustemperatureModVariables.PlayerVariablesSyncMessage;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("dangeroustemperature")
public class DangeroustemperatureMod {
	public static final String MODID = "dangeroustemperature";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both acceptance checks use PROTOCOL_VERSION::equals, so a remote side is accepted only when
	 * its version string is exactly "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public DangeroustemperatureMod() {
		// Ids 0 and 1 tell the two messages apart on the wire, so they must stay distinct and the
		// same on both sides. Each decoder is the message's buffer constructor, which has to read
		// fields in the order buffer() writes them.
		PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
		PACKET_HANDLER.registerMessage(1, MapVariablesSyncMessage.class, MapVariablesSyncMessage::buffer, MapVariablesSyncMessage::new, MapVariablesSyncMessage::handler);
	}
}
