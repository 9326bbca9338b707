package org.bukkit.event.player;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;

// Stand-in for the Bukkit event of a player manipulating an armor stand; a listener may cancel it.
public class PlayerArmorStandManipulateEvent extends PlayerEvent {

	private final ArmorStand stand;
	private boolean cancelled;

	public PlayerArmorStandManipulateEvent(Player player, ArmorStand stand) {
		super(player);
		this.stand = stand;
	}

	public ArmorStand getRightClicked() {
		return stand;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
