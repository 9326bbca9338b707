/*
 * Launches a player along their look direction with a force from the command, capped at the
 * configured maxForce, and marks it with cloud particles and a sound.
 */
package me.solrinix.simpleactions.actions.leap;

import me.solrinix.simpleactions.actions.Action;
import me.solrinix.simpleactions.core.ActionManager;
import me.solrinix.simpleactions.utils.ParticleCat;

import net.minecraft.server.v1_8_R3.EnumParticle;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class Leap extends Action {

	private int maxForce;

	public Leap(ActionManager actionManager, String name) {
		super(actionManager, name);
	}

	public void add(Player p, int f) {
		// Only the upper bound is enforced here: with maxForce 5, a force of 8 becomes 5 after a
		// warning.
		if(f > maxForce) {
			p.sendMessage(ChatColor.RED + "Leap force must be in between 1-" + maxForce);
			f = maxForce;
		}
		float force = f;
		Location loc = p.getLocation();
		Vector v = loc.getDirection();
		// Particle count grows with force, e.g. force 3 spawns 6 clouds one block above the feet.
		ParticleCat.sendParticle(EnumParticle.CLOUD, loc.add(0, 1, 0), 0.05f, 0.05f, 0.05f, 0.05f, f * 2);
		loc.getWorld().playSound( loc, Sound.WITHER_SHOOT, 1, 0.2f);
		// Horizontal push is direction times force while the vertical part is replaced by force /
		// 3, e.g. force 3 gives Y 1.0.
		p.setVelocity(v.multiply(force).setY(force / 3));
	}

	@Override
	public void registerCommands() {
		simpleActions.getCommand(name.toLowerCase()).setExecutor(new LeapCommand(this));
	}

	@Override
	public void registerListeners() {}

	@Override
	public void loadMessages() {
		maxForce = config.getInt("maxForce");
	}

	@Override
	public void disable() {}

}
