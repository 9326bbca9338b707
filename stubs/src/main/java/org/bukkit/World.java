package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

// Stand-in for the Bukkit world: the one entity list; spawns and sounds are printed.
public class World {

	public final List<Entity> entities = new ArrayList<Entity>();
	private int spawned;

	public List<Entity> getEntities() {
		return new ArrayList<Entity>(entities);
	}

	public List<Player> getPlayers() {
		List<Player> players = new ArrayList<Player>();
		for (Entity e : entities) {
			if (e instanceof Player) players.add((Player) e);
		}
		return players;
	}

	// ARMOR_STAND is the only type there is to spawn.
	public Entity spawnEntity(Location loc, EntityType type) {
		Entity e = new ArmorStand("ArmorStand" + ++spawned, loc.clone());
		entities.add(e);
		System.out.println(e + ": spawned at " + loc);
		return e;
	}

	public void playSound(Location loc, Sound sound, float volume, float pitch) {
		System.out.println("sound " + sound + " at " + loc + ", volume " + volume + ", pitch " + pitch);
	}
}
