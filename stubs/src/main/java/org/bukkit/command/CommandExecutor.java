package org.bukkit.command;

// Stand-in for the Bukkit command executor.
public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args);
}
