package me.solrinix.simpleactions.actions.sit.listeners;

import me.solrinix.simpleactions.actions.sit.Sit;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;

public class SeatInteract implements Listener {
	
	private Sit sit;
	
	public SeatInteract(Sit sit) {
		this.sit = sit;
	}
	
	@EventHandler
	public void onSeatInteract(PlayerArmorStandManipulateEvent e) {
		// Stops players taking or placing equipment on any stand currently used as a seat.
		if (sit.getSeats().containsValue(e.getRightClicked())) {
			e.setCancelled(true);
			return;
		}
	}

}
