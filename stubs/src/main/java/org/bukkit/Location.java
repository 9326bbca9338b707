package org.bukkit;

import org.bukkit.util.Vector;

// Stand-in for the Bukkit location: a point in a world with a yaw and pitch in degrees.
public class Location {

	private final World world;
	public double x, y, z;
	public float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	public Location subtract(Vector v) {
		return add(-v.getX(), -v.getY(), -v.getZ());
	}

	// Yaw 0 looks along +Z and yaw -90 along +X; a positive pitch looks down.
	public Vector getDirection() {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		double flat = Math.cos(pitchRad);
		return new Vector(-flat * Math.sin(yawRad), -Math.sin(pitchRad), flat * Math.cos(yawRad));
	}

	public double distanceSquared(Location o) {
		return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z);
	}

	@Override
	public Location clone() {
		return new Location(world, x, y, z, yaw, pitch);
	}

	@Override
	public String toString() {
		return String.format("(%.2f, %.2f, %.2f)", x, y, z);
	}
}
