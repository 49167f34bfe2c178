// Stand-in for the game (see README): the client of one server player.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	private ServerPlayer connectedTo;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/** Joins the server as the given player: the client gets its own level and player. */
	public void connect(ServerPlayer player) {
		connectedTo = player;
		f_91074_ = new LocalPlayer(player.f_19853_.client(), player.m_5446_().getString(), player.m_20185_(), player.m_20186_(), player.m_20189_());
	}

	public ServerPlayer connectedTo() {
		return connectedTo;
	}
}
