package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

import standin.Server;

// Stand-in for the Bukkit API entry point: it hands on the stand-in server's parts.
public final class Bukkit {

	public static Server server;

	public static CommandSender getConsoleSender() {
		return server.console;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}
}
