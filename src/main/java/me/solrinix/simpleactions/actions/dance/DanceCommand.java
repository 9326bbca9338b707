/*
 * Handles the dance command: a permitted player who is already dancing is stopped, whatever the
 * arguments; otherwise optional ticks and speed arguments, defaulting to 30 and 6, are parsed and
 * passed to Dance.add.
 */
package me.solrinix.simpleactions.actions.dance;

import me.solrinix.simpleactions.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DanceCommand implements CommandExecutor {
	
	private Dance dance;

	public DanceCommand(Dance dance) {
		this.dance = dance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(sender instanceof Player && sender.hasPermission(dance.permissionName)) {
			Player p = (Player)sender;
			if(dance.isDancing(p)) {
				dance.remove(p);
				return true;
			}
			int ticks = 30, speed = 6;	// Default params
			if(args.length >= 1) {
				if(!Utils.isInt(args[0])) {
					p.sendMessage(ChatColor.RED + "/dance [ticks] [speed]");
					// Returning false makes Bukkit also send the command's usage text, after this
					// hint.
					return false;
				}
				ticks = Integer.parseInt(args[0]);
				if(args.length >= 2) {
					if(!Utils.isInt(args[1])) {
						p.sendMessage(ChatColor.RED + "/dance [ticks] [speed]");
						return false;
					}
					speed = Integer.parseInt(args[1]);
				}
			}
			dance.add(p, ticks, speed);
		} else sender.sendMessage(Utils.noPermission);
		return true;
	}

}
