/*
 * Handles the leap command for permitted players: force defaults to 3 or comes from the first
 * argument, and a non-integer argument gets a usage hint instead of a leap.
 */
package me.solrinix.simpleactions.actions.leap;

import me.solrinix.simpleactions.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LeapCommand implements CommandExecutor {

	private Leap leap;

	public LeapCommand(Leap leap) {
		this.leap = leap;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(sender instanceof Player && sender.hasPermission(leap.permissionName)) {
			Player p = (Player)sender;
			int f = 3;
			if(args.length >= 1) { // Parse leap force
				if(!Utils.isInt(args[0])) {
					p.sendMessage(ChatColor.RED + "/leap [force]");
					return true;
				}
				f = Integer.parseInt(args[0]);
			}
			leap.add(p, f);
		}
		return true;
	}

}
