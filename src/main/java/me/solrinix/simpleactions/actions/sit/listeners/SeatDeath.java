package me.solrinix.simpleactions.actions.sit.listeners;

import me.solrinix.simpleactions.actions.sit.Sit;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class SeatDeath implements Listener{
	
	private Sit sit;
	
	public SeatDeath(Sit sit) {
		this.sit = sit;
	}
	
	@EventHandler
	public void onSeatDeath(PlayerDeathEvent e) {
		// Frees the seat on death so the stand is not left behind in the world.
		if (sit.isSitting(e.getEntity())) {
			sit.remove(e.getEntity());
		}
	}

}
