package org.bukkit;

// Stand-in for the Bukkit sounds the plug-in plays.
public enum Sound {
	SLIME_WALK2, WITHER_SHOOT
}
