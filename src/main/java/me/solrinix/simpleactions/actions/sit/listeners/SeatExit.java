package me.solrinix.simpleactions.actions.sit.listeners;

import me.solrinix.simpleactions.actions.sit.Sit;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSneakEvent;

public class SeatExit implements Listener {
	
	private Sit sit;
	
	public SeatExit(Sit sit) {
		this.sit = sit;
	}

	@EventHandler
	public void onSeatExit(PlayerToggleSneakEvent e) {
		// Any sneak toggle ends the sit, whether the key is pressed or released.
		if (sit.isSitting(e.getPlayer())) {
			sit.remove(e.getPlayer());
		}
	}
}
