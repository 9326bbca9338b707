package org.bukkit.command;

// Stand-in for a command declared in plugin.yml, with its usage and the executor the plug-in sets.
public class PluginCommand extends Command {

	private CommandExecutor executor;
	public final String usage;

	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage == null ? "/" + name : usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}
}
