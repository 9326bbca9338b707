package me.solrinix.simpleactions.core;

import java.util.HashSet;
import java.util.Set;

import me.solrinix.simpleactions.SimpleActions;
import me.solrinix.simpleactions.actions.Action;
import me.solrinix.simpleactions.actions.dance.Dance;
import me.solrinix.simpleactions.actions.fart.Fart;
import me.solrinix.simpleactions.actions.leap.Leap;
import me.solrinix.simpleactions.actions.sit.Sit;

public class ActionManager {

	private SimpleActions simpleActions;
	private Set<Action> actions;
	
	public ActionManager(SimpleActions simpleAction) {
		simpleActions = simpleAction;
		actions = new HashSet<Action>();
		// Actions exist as soon as the manager is built.
		registerActions();
	}
	
	/**
	 * Sit looks up its command by the lower-cased name, so each name must match a command the
	 * plugin declares.
	 */
	private void registerActions() {
		actions.add(new Sit(this, "Sit"));
		actions.add(new Dance(this, "Dance"));
		actions.add(new Fart(this, "Fart"));
		actions.add(new Leap(this, "Leap"));
	}
	
	/**
	 * HashSet order is unspecified, so actions are disabled in no fixed order.
	 */
	public void disable() {
		for (Action a : actions) {
			a.disable();
		}
	}
	
	public SimpleActions getSimpleActions() {
		return simpleActions;
	}
}
