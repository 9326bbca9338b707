/*
 * getConfig and saveConfig turn an IOException into a RuntimeException, where Bukkit logs it and
 * carries on.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

// Stand-in for the Bukkit plug-in base class; the stand-in server hands it its folder, jar and commands.
public class JavaPlugin {

	private File dataFolder;
	private ClassLoader loader;
	private Map<String, PluginCommand> commands;
	private FileConfiguration config;

	public void init(File dataFolder, ClassLoader loader, Map<String, PluginCommand> commands) {
		this.dataFolder = dataFolder;
		this.loader = loader;
		this.commands = commands;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		try {
			if (config == null) config = new FileConfiguration(new File(dataFolder, "config.yml"), loader.getResourceAsStream("config.yml"));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
