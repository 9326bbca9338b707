package org.bukkit.potion;

// Stand-in for the Bukkit potion effect types the plug-in gives.
public enum PotionEffectType {
	CONFUSION
}
