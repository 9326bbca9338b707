package me.solrinix.simpleactions.actions.dance;

import me.solrinix.simpleactions.utils.ParticleCat;

import net.minecraft.server.v1_8_R3.EnumParticle;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class DanceRunable extends BukkitRunnable {
	private int ticks;
	private Dance dance;
	private Player p;
	private Location startLoc;

	public DanceRunable(Dance dance, int ticks, Player p) {
		this.dance = dance;
		this.ticks = ticks;
		this.p = p;
		// The start point is fixed. Moving more than one block from it (squared distance over 1),
		// or to another world, ends the dance.
		this.startLoc = p.getLocation();
	}

	@Override
	public void run() {
		Location loc = p.getLocation();
		if(ticks <= 0 || !startLoc.getWorld().equals(loc.getWorld()) || startLoc.distanceSquared(loc) > 1) {
			dance.remove(p);
			return;
		}
		// Forward and backward pushes alternate on each run, each with a small lift, which makes
		// the sway.
		if(ticks % 2 == 0) 
			p.setVelocity(loc.getDirection().multiply(0.23).setY(0.08));
		else
			p.setVelocity(loc.getDirection().multiply(-0.23).setY(0.08));
		if(dance.noteParticles) ParticleCat.sendParticle(EnumParticle.NOTE, loc.add(0.0f, 1.0f, 0.0f), 0.7f, 0.7f, 0.7f, 1.0f, 5);
		ticks -= 1;
	}

}
