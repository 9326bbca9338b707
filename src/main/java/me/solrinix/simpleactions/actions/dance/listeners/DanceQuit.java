/*
 * Stops a leaving player's dance so their timer ends and the map drops the player; the check is
 * needed because Dance.remove needs an existing entry.
 */
package me.solrinix.simpleactions.actions.dance.listeners;

import me.solrinix.simpleactions.actions.dance.Dance;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class DanceQuit implements Listener {

	private Dance dance;

	public DanceQuit(Dance dance) {
		this.dance = dance;
	}

	@EventHandler
	public void onDanceQuit(PlayerQuitEvent e) {
		if(dance.getDancers().containsKey(e.getPlayer()))
			dance.remove(e.getPlayer());
	}
	
}
