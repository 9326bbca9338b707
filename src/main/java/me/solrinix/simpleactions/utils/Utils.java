package me.solrinix.simpleactions.utils;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.permissions.PermissionDefault;

public class Utils {
	
	public static String prefix = ChatColor.BLUE + "[" + ChatColor.AQUA + "SimpleAction" + ChatColor.BLUE + "] " + ChatColor.RESET;
	/**
	 * Built once when the class loads, using color() below.
	 */
	public static String noPermission = color("&cSorry but you can't use this command!");

	/**
	 * Matches a PermissionDefault constant name in any letter case. A null text throws.
	 */
	public static boolean isPermissionDefault(String text) {
		for (PermissionDefault s : PermissionDefault.values()) {
			if (s.name().toUpperCase().equalsIgnoreCase(text.toUpperCase())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Turns '&' codes into chat colours, e.g. "&c" becomes red.
	 */
	public static String color(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}
	
	/**
	 * Every exception is caught, so null input returns false too.
	 */
	public static boolean isInt(String text) {
		try {
			Integer.parseInt(text);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
	public static boolean isDouble(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Note the argument order is max, then min. Both ends are inclusive, so isBetween(10, 1, 10)
	 * is true.
	 */
	public static boolean isBetween(int max, int min, int number) {
		if (number <= max && number >= min) {
			return true;
		}
		return false;
	}
	
	public static ArrayList<Player> getPlayersNearByLocation(Location loc, int r) {
		ArrayList<Player> e = new ArrayList<Player>();
		// Checks every entity in the location's world, so the cost grows with that world's entity
		// count.
		for (Entity ent : loc.getWorld().getEntities()) {
			if (ent instanceof Player && ent.getLocation().distanceSquared(loc) <= r * r) {
				e.add((Player)ent);
			}
		}
		return e;
	}
}
