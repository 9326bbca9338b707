/*
 * Common base for every action: the constructor binds the action to the config section with its
 * name, registers its permission node, then calls the subclass hooks to load settings, register
 * commands and register listeners, in that order. Subclasses hold per-action state and undo it in
 * disable.
 */
package me.solrinix.simpleactions.actions;

import me.solrinix.simpleactions.SimpleActions;
import me.solrinix.simpleactions.core.ActionManager;
import me.solrinix.simpleactions.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.permissions.Permission;
import org.bukkit.permissions.PermissionDefault;

/**
 * Action
 *	Base Class for all Actions
 */
public abstract class Action {

	public ActionManager actionManager;
	public SimpleActions simpleActions;
	public String permissionName;
	public String name;
	// Config section named after this action
	public ConfigurationSection config;

	public Action(ActionManager actionManager, String name) {
		this.actionManager = actionManager;
		this.simpleActions = actionManager.getSimpleActions();
		// The node is built from the lower-cased name, e.g. name "Dance" gives
		// "simpleactions.action.dance".
		this.permissionName = "simpleactions.action." + name.toLowerCase();
		this.name = name;
		// Must run first because registerPermission and loadMessages read config. The subclass
		// hooks below run inside this super constructor, before the subclass's own field
		// initializers, so a subclass field with an initializer would overwrite what a hook set.
		registerConfig();
		registerPermission();
		loadMessages();
		registerCommands();
		registerListeners();
	}

	private void registerPermission() {
		Permission p = new Permission(permissionName);
		String d = config.getString("permissionDefault");
		// A missing or unrecognised value falls back to TRUE, so everyone gets the action, with a
		// warning on the console.
		if(!Utils.isPermissionDefault(d)) {
			Bukkit.getConsoleSender().sendMessage(Utils.prefix + ChatColor.RED + ChatColor.BOLD + name + ChatColor.RED + " permissionDefault is invalid!");
			p.setDefault(PermissionDefault.TRUE);
		} else {
			// Accepts any case, e.g. "op" becomes PermissionDefault.OP.
			p.setDefault(PermissionDefault.valueOf(d.toUpperCase()));
		}
		Bukkit.getPluginManager().addPermission(p);
	}

	private void registerConfig() {
		config = actionManager.getSimpleActions().getConfig().getConfigurationSection(name);
	}

	public abstract void registerCommands();

	public abstract void registerListeners();

	public abstract void loadMessages();

	public abstract void disable();

}
