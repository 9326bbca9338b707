package me.solrinix.simpleactions.actions.sit;

import me.solrinix.simpleactions.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SitCommand implements CommandExecutor {
	
	private Sit sit;
	
	public SitCommand(Sit sit) {
		this.sit = sit;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Console senders and players without the permission both get the same refusal.
		if (sender instanceof Player && sender.hasPermission(sit.permissionName)) {
			Player p = (Player)sender;
			
			// The same command toggles sitting and standing.
			if (sit.isSitting(p)) {
				sit.remove(p);
			} else {
				sit.add(p);
			}
			
		} else {
			sender.sendMessage(Utils.noPermission);
		}
		return true;
	}

}
