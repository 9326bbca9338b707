/*
 * Performs the fart action in one call: particles and a sound at a point just behind the player's
 * torso, a small push along the look direction, and six seconds of level three nausea plus a
 * message for every other player that the helper returns for the configured radius.
 */
package me.solrinix.simpleactions.actions.fart;

import me.solrinix.simpleactions.actions.Action;
import me.solrinix.simpleactions.core.ActionManager;
import me.solrinix.simpleactions.utils.ParticleCat;
import me.solrinix.simpleactions.utils.Utils;

import net.minecraft.server.v1_8_R3.EnumParticle;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Fart extends Action {

	private String fartSmellMessage;
	private int fartSmellRadius;

	public Fart(ActionManager actionManager, String name) {
		super(actionManager, name);
	}

	public void send(Player p) {
		// Raises the point 0.75 above the feet and moves it back half the look vector, e.g.
		// looking straight along +X puts it 0.5 behind on X.
		Location loc = p.getLocation().add(0, 0.75, 0).subtract(new Vector(p.getLocation().getDirection().getX() / 2, p.getLocation().getDirection().getY() / 2, p.getLocation().getDirection().getZ() / 2));
		ParticleCat.sendParticle(EnumParticle.SPELL_MOB, loc, 0.08f, 0.08f, 0.08f, 1f, 15);
		ParticleCat.sendParticle(EnumParticle.SMOKE_NORMAL, loc, 0.08f, 0.08f, 0.08f, 0.05f, 20);
		// Scales the look direction by 0.2, then replaces its vertical part with 0.15 so the hop
		// is the same upward whatever the pitch.
		p.setVelocity(p.getLocation().getDirection().multiply(0.2).setY(0.15));
		loc.getWorld().playSound(loc, Sound.SLIME_WALK2, 3, 0.3f);
		// Duration 120 ticks is six seconds at 20 ticks per second; amplifier 2 is effect level
		// three.
		PotionEffect effect = new PotionEffect(PotionEffectType.CONFUSION, 120, 2);
		for (Player e : Utils.getPlayersNearByLocation(loc, fartSmellRadius)) {
			// Identity comparison leaves out the player who triggered it.
			if(p != e) {
				e.addPotionEffect(effect);
				e.sendMessage(fartSmellMessage);
			}
		}
	}

	@Override
	public void registerCommands() {
		simpleActions.getCommand(name.toLowerCase()).setExecutor(new FartCommand(this));
	}

	@Override
	public void registerListeners() {}

	@Override
	public void loadMessages() {
		fartSmellMessage = Utils.color(config.getString("fartSmellMessage"));
		fartSmellRadius = config.getInt("fartSmellRadius");
	}

	@Override
	public void disable() {}
}
