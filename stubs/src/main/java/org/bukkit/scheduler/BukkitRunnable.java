package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for a Bukkit repeating task, run by the stand-in server's tick count.
public abstract class BukkitRunnable implements Runnable {

	public long period, nextRun;

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.period = period;
		nextRun = Bukkit.server.tick + delay;
		Bukkit.server.tasks.add(this);
		System.out.println("task started, every " + period + " ticks");
	}

	public void cancel() {
		Bukkit.server.tasks.remove(this);
		System.out.println("task cancelled");
	}
}
