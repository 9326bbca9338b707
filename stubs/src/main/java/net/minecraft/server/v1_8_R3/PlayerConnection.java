package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;
import java.util.List;

// Stand-in for a player's connection: packets sent are kept and printed, not sent.
public class PlayerConnection {

	private final String name;
	public final List<PacketPlayOutWorldParticles> packets = new ArrayList<PacketPlayOutWorldParticles>();

	public PlayerConnection(String name) {
		this.name = name;
	}

	public void sendPacket(PacketPlayOutWorldParticles packet) {
		packets.add(packet);
		System.out.println(name + ": receives " + packet);
	}
}
