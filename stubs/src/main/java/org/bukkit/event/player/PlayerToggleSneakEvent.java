package org.bukkit.event.player;

import org.bukkit.entity.Player;

// Stand-in for the Bukkit event of a player's sneak toggle.
public class PlayerToggleSneakEvent extends PlayerEvent {

	public PlayerToggleSneakEvent(Player player) {
		super(player);
	}
}
