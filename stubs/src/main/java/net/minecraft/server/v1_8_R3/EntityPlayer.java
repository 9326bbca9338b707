package net.minecraft.server.v1_8_R3;

// Stand-in for the server-internal player: only its connection.
public class EntityPlayer {

	public final PlayerConnection playerConnection;

	public EntityPlayer(String name) {
		playerConnection = new PlayerConnection(name);
	}
}
