/*
 * Keeps only kind, count and a summary text, not a packet the client reads.
 */
package net.minecraft.server.v1_8_R3;

// Stand-in for the particle packet: what it would tell the client.
public class PacketPlayOutWorldParticles {

	public final EnumParticle particle;
	public final int count;
	private final String text;

	public PacketPlayOutWorldParticles(EnumParticle particle, boolean longDistance, float x, float y, float z, float offsetX, float offsetY, float offsetZ, float speed, int count) {
		this.particle = particle;
		this.count = count;
		text = String.format("%d %s particles at (%.2f, %.2f, %.2f), offset (%.2f, %.2f, %.2f), speed %.2f%s", count, particle, x, y, z, offsetX, offsetY, offsetZ, speed, longDistance ? ", long distance" : "");
	}

	@Override
	public String toString() {
		return text;
	}
}
