/*
 * addPotionEffect always appends and returns true; Bukkit returns false when that effect type is
 * already active.
 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;
import org.bukkit.permissions.PermissionDefault;
import org.bukkit.potion.PotionEffect;

// Stand-in for a Bukkit player: messages and potion effects are kept and printed.
public class Player extends Entity implements CommandSender {

	public boolean op, onGround = true;
	public final List<String> messages = new ArrayList<String>();
	public final List<PotionEffect> effects = new ArrayList<PotionEffect>();

	public Player(String name, boolean op, Location location) {
		super(name, location);
		this.op = op;
	}

	public boolean isOnGround() {
		return onGround;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		print("message " + message);
	}

	// A permission nobody registered is given to ops only.
	@Override
	public boolean hasPermission(String name) {
		Permission p = Bukkit.getPluginManager().getPermission(name);
		return (p == null ? PermissionDefault.OP : p.getDefault()).getValue(op);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.add(effect);
		print("effect " + effect);
		return true;
	}
}
