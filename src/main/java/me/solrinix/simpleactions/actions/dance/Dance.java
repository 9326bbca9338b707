/*
 * Keeps one repeating DanceRunable task per dancing player in a map keyed by player. add checks
 * that the player is on the ground and that ticks and speed lie in the configured ranges, then
 * starts a timer whose period is the speed; remove cancels and forgets one task, disable cancels
 * them all. DanceCommand toggles a dance through add and remove, and DanceQuit removes players who
 * leave.
 */
package me.solrinix.simpleactions.actions.dance;

import java.util.HashMap;
import java.util.Map;

import me.solrinix.simpleactions.actions.Action;
import me.solrinix.simpleactions.actions.dance.listeners.DanceQuit;
import me.solrinix.simpleactions.core.ActionManager;
import me.solrinix.simpleactions.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Dance extends Action {
	
	/**
	 * The map owns the running tasks; an entry exists exactly while that player's timer has not
	 * been removed.
	 */
	private Map<Player, DanceRunable> dancers = new HashMap<Player, DanceRunable>();
	//Config vars
	private int maxSpeed, minSpeed;
	private int maxTicks, minTicks;
	private String danceFailMessage;
	public boolean noteParticles;

	public Dance(ActionManager actionManager, String name) {
		super(actionManager, name);
	}

	public void add(Player p, int ticks, int speed) {
		if(!p.isOnGround()) {
			p.sendMessage(danceFailMessage);
			return;
		}
		// An out-of-range value is not rejected: the player is warned and the default 30 is used,
		// e.g. range 10-100 with 500 gives 30.
		if(!Utils.isBetween(maxTicks, minTicks, ticks)) {
			p.sendMessage(ChatColor.RED + "Dance ticks must be in between " + minTicks + "-" + maxTicks);
			ticks = 30;
		}
		if(!Utils.isBetween(maxSpeed, minSpeed, speed)) {
			p.sendMessage(ChatColor.RED + "Dance speed must be in between " + minSpeed + "-" + maxSpeed);
			speed = 6;
		}
		// Any earlier task for the same player is replaced in the map without being cancelled, so
		// callers check isDancing first.
		dancers.put(p, new DanceRunable(this, ticks, p));
		// No initial delay; speed is the period in server ticks, so a larger speed means slower
		// moves.
		dancers.get(p).runTaskTimer(simpleActions, 0, speed);
	}

	/**
	 * Requires the player to be in the map; the command and the quit listener both check first.
	 */
	public void remove(Player p) {
		dancers.get(p).cancel();
		dancers.remove(p);
	}

	public boolean isDancing(Player p) {
		return dancers.containsKey(p);
	}


	@Override
	public void registerCommands() {
		simpleActions.getCommand(name.toLowerCase()).setExecutor(new DanceCommand(this));
	}

	@Override
	public void registerListeners() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new DanceQuit(this), simpleActions);
	}

	@Override
	public void loadMessages() {
		// Called from the super constructor, so these values are set before any command can reach
		// add.
		maxSpeed = config.getInt("maxSpeed");
		minSpeed = config.getInt("minSpeed");
		maxTicks = config.getInt("maxTicks");
		minTicks = config.getInt("minTicks");
		danceFailMessage = Utils.color(config.getString("danceFailMessage"));
		noteParticles = config.getBoolean("noteParticles");
	}

	@Override
	public void disable() {
		for (DanceRunable runable : dancers.values()) runable.cancel();
		dancers.clear();
	}

	public Map<Player, DanceRunable> getDancers() {
		return dancers;
	}

}
