package me.solrinix.simpleactions.actions.sit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.solrinix.simpleactions.actions.Action;
import me.solrinix.simpleactions.actions.sit.listeners.SeatDeath;
import me.solrinix.simpleactions.actions.sit.listeners.SeatExit;
import me.solrinix.simpleactions.actions.sit.listeners.SeatInteract;
import me.solrinix.simpleactions.actions.sit.listeners.SeatQuit;
import me.solrinix.simpleactions.core.ActionManager;
import me.solrinix.simpleactions.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.util.Vector;

/**
 * Each seated player rides an invisible armor stand; stand-up removes the stand and lifts the
 * player clear of the floor.
 */
public class Sit extends Action {
	
	/**
	 * Holds an entry only while a player is seated: add() puts it and remove() deletes it, so
	 * isSitting() reads this map.
	 */
	private Map<Player, ArmorStand> seats = new HashMap<Player, ArmorStand>();
	
	private String sitDownMessage;
	private String sitUpMessage;
	private String sitFailMessage;
	
	public Sit(ActionManager actionManager, String name) {
		super(actionManager, name);
	}

	@Override
	public void disable() {
		// iterate over a copy, remove() modifies the map
		for (Player p : new ArrayList<Player>(seats.keySet())) {
			remove(p);
		}
	}

	@Override
	public void registerCommands() {
		simpleActions.getCommand(name.toLowerCase()).setExecutor(new SitCommand(this));
	}

	@Override
	public void registerListeners() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new SeatExit(this), simpleActions);
		pm.registerEvents(new SeatDeath(this), simpleActions);
		pm.registerEvents(new SeatInteract(this), simpleActions);
		pm.registerEvents(new SeatQuit(this), simpleActions);
	}

	@Override
	public void loadMessages() {
		sitDownMessage = Utils.color(config.getString("sitDownMessage"));
		sitUpMessage = Utils.color(config.getString("sitUpMessage"));
		sitFailMessage = Utils.color(config.getString("sitFailMessage"));
	}

	@SuppressWarnings("deprecation")
	public void add(Player p) {
		// Sitting is refused in mid-air or while swimming; no stand is spawned then.
		if (!p.isOnGround()) {
			p.sendMessage(sitFailMessage);
			return;
		}
		
		// The stand spawns 1.6 blocks below the player's location so the rider sits low. Gravity
		// is turned off so it stays there.
		ArmorStand a = (ArmorStand)p.getWorld().spawnEntity(p.getLocation().add(0, -1.6, 0), EntityType.ARMOR_STAND);
		a.setArms(false);
		a.setBasePlate(false);
		a.setCanPickupItems(false);
		a.setGravity(false);
		a.setVisible(false);
		a.setPassenger(p);
		seats.put(p, a);
		p.sendMessage(sitDownMessage);
	}
	
	@SuppressWarnings("deprecation")
	public void remove(Player p) {
		// Callers must check isSitting() first, since get() returns null for a player with no
		// seat.
		seats.get(p).remove();
		seats.remove(p);
		p.setVelocity(new Vector(0,0,0));
		// Lifts the player 0.7 blocks so they don't end up inside the block. The fall distance is
		// reset so the drop does no damage.
		p.teleport(p.getLocation().add(0,0.7,0));
		p.setFallDistance(0);
		p.sendMessage(sitUpMessage);
	}
	
	public boolean isSitting(Player p) {
		return (seats.containsKey(p));
	}
	
	/**
	 * Returns the live map, which SeatInteract reads to recognise seat stands.
	 */
	public Map<Player, ArmorStand> getSeats() {
		return seats;
	}
}
