/*
 * Flags are public fields here; Bukkit's armor stand exposes them only through methods.
 */
package org.bukkit.entity;

import org.bukkit.Location;

// Stand-in for a Bukkit armor stand: its flags are kept and printed.
public class ArmorStand extends Entity {

	public boolean arms, basePlate = true, canPickupItems, gravity = true, visible = true;

	public ArmorStand(String name, Location location) {
		super(name, location);
	}

	public void setArms(boolean arms) {
		this.arms = arms;
		print("arms " + arms);
	}

	public void setBasePlate(boolean basePlate) {
		this.basePlate = basePlate;
		print("base plate " + basePlate);
	}

	public void setCanPickupItems(boolean canPickupItems) {
		this.canPickupItems = canPickupItems;
		print("can pick up items " + canPickupItems);
	}

	public void setGravity(boolean gravity) {
		this.gravity = gravity;
		print("gravity " + gravity);
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
		print("visible " + visible);
	}
}
