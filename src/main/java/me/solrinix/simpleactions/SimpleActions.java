/*
 * Copies the bundled default config into the config file and saves it before creating the action
 * manager, whose actions read that config; disabling delegates to the manager.
 */
package me.solrinix.simpleactions;

import me.solrinix.simpleactions.core.ActionManager;

import org.bukkit.plugin.java.JavaPlugin;

public class SimpleActions extends JavaPlugin {

	
	private ActionManager actionManager;

	public void onEnable() {
		registerConfig();
		actionManager = new ActionManager(this);
	}

	public void onDisable() {
		actionManager.disable();
	}

	// Config generation
	private void registerConfig() {
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

}
