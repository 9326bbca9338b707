/*
 * Routes the fart command to Fart.send for players holding the action's permission; arguments are
 * ignored and the method returns true on every path, so Bukkit never prints usage.
 */
package me.solrinix.simpleactions.actions.fart;

import me.solrinix.simpleactions.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FartCommand implements CommandExecutor {

	private Fart fart;

	public FartCommand(Fart fart) {
		this.fart = fart;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Console senders and players without the permission both get the no-permission message.
		if(sender instanceof Player && sender.hasPermission(fart.permissionName)) {
			Player p = (Player)sender;
			fart.send(p);
		} else sender.sendMessage(Utils.noPermission);
		return true;
	}

}
