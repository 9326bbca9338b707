package me.solrinix.simpleactions.actions.sit.listeners;

import me.solrinix.simpleactions.actions.sit.Sit;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class SeatQuit implements Listener {
	
	private Sit sit;
	
	public SeatQuit(Sit sit) {
		this.sit = sit;
	}
	
	@EventHandler
	public void onSeatQuit(PlayerQuitEvent e) {
		// Frees the seat on quit so the stand does not stay behind after the player leaves.
		if (sit.isSitting(e.getPlayer())) {
			sit.remove(e.getPlayer());
		}
	}

}
