package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;

// Stand-in for the server's player, which holds the internal player and its connection.
public class CraftPlayer extends Player {

	private final EntityPlayer handle;

	public CraftPlayer(String name, boolean op, Location location) {
		super(name, op, location);
		handle = new EntityPlayer(name);
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
