/*
 * teleport always returns true and keeps riding links; Bukkit fails for an entity with a passenger
 * and dismounts a rider.
 */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

// Stand-in for a Bukkit entity: its state is kept in fields and every change is printed.
public class Entity {

	public final String name;
	public Location location;
	public Vector velocity = new Vector(0, 0, 0);
	public Entity passenger, vehicle;
	public float fallDistance;

	public Entity(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		print("velocity " + velocity);
	}

	public boolean teleport(Location loc) {
		location = loc.clone();
		print("teleported to " + loc);
		return true;
	}

	public void setFallDistance(float fallDistance) {
		this.fallDistance = fallDistance;
		print("fall distance " + fallDistance);
	}

	public void setPassenger(Entity passenger) {
		this.passenger = passenger;
		passenger.vehicle = this;
		print("carries " + passenger);
	}

	public void remove() {
		if (passenger != null) passenger.vehicle = null;
		passenger = null;
		getWorld().entities.remove(this);
		print("removed");
	}

	protected void print(String what) {
		System.out.println(name + ": " + what);
	}

	@Override
	public String toString() {
		return name;
	}
}
