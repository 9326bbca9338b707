/*
 * Builds one particle packet from a location and hands it to each player in that location's world
 * through the server-internal connection, not the Bukkit API.
 */
package me.solrinix.simpleactions.utils;

import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ParticleCat {

	/**
	 * Sends one particle packet at the location to every player in the location's world.
	 */
	public static void sendParticle(EnumParticle particle, Location loc, float offsetX, float offsetY, float offsetZ, float speed, int count) {
		// Coordinates are narrowed to float, and the same packet object goes to every receiver.
		PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(particle, true, (float)loc.getX(), (float)loc.getY(), (float)loc.getZ(), offsetX, offsetY, offsetZ, speed, count);
		for (Player p : loc.getWorld().getPlayers()) {
			((CraftPlayer)p).getHandle().playerConnection.sendPacket(packet);
		}
	}
}
