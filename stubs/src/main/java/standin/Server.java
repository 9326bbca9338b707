/*
 * Unlike a real server, time passes only when a tick line asks for it, and every event and command
 * runs at once from a console line.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Minecraft 1.8.8 server: it loads one plug-in jar as the server would and lets
 * console lines drive players. No physics, world or network: state is kept in fields and every
 * effect is printed.
 */
public class Server {

	public final World world = new World();
	public final PluginManager pluginManager = new PluginManager();
	public final Map<String, Player> players = new HashMap<String, Player>();
	public final List<BukkitRunnable> tasks = new ArrayList<BukkitRunnable>();
	public final List<String> consoleLines = new ArrayList<String>();
	public final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			consoleLines.add(message);
			System.out.println("console: " + message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};
	public long tick;
	public final File root;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private JavaPlugin plugin;

	public Server(File root) {
		this.root = root;
		Bukkit.server = this;
	}

	// Reads the jar's plugin.yml, creates its main class with the folder plugins/<name>/ and enables it.
	public void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		for (Map.Entry<?, ?> c : ((Map<?, ?>) description.get("commands")).entrySet()) {
			commands.put((String) c.getKey(), new PluginCommand((String) c.getKey(), (String) ((Map<?, ?>) c.getValue()).get("usage")));
		}
		plugin = loader.loadClass((String) description.get("main")).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		plugin.init(new File(root, "plugins/" + description.get("name")), loader, commands);
		System.out.println("Enabling " + description.get("name") + " v" + description.get("version"));
		plugin.onEnable();
	}

	public void line(String line) {
		String[] w = line.trim().split("\\s+");
		if (w.length > 1 && w[1].startsWith("/")) {
			command(w[0].equals("console") ? console : players.get(w[0]), w);
			return;
		}
		Player p = w.length > 1 ? players.get(w[1]) : null;
		switch (w[0]) {
		case "join":
			// Each player joins at the fixed point 0.5, 64, 0.5 facing yaw and pitch 0, not at a
			// saved or spawn location.
			p = new CraftPlayer(w[1], w.length > 2 && w[2].equals("op"), new Location(world, 0.5, 64, 0.5, 0, 0));
			players.put(p.name, p);
			world.entities.add(p);
			System.out.println(p + " joined at " + p.location + (p.op ? " as op" : ""));
			break;
		case "move":
			// Whole-number heights stand on a block; any other height is in mid-air.
			double y = Double.parseDouble(w[3]);
			p.location = new Location(world, Double.parseDouble(w[2]), y, Double.parseDouble(w[4]), w.length > 6 ? Float.parseFloat(w[5]) : p.location.yaw, w.length > 6 ? Float.parseFloat(w[6]) : p.location.pitch);
			p.onGround = y == Math.floor(y);
			System.out.println(p + " moved to " + p.location + (p.onGround ? ", on the ground" : ", in mid-air"));
			break;
		case "sneak":
			System.out.println(p + " sneaks");
			pluginManager.callEvent(new PlayerToggleSneakEvent(p));
			break;
		case "die":
			System.out.println(p + " died");
			pluginManager.callEvent(new PlayerDeathEvent(p));
			break;
		case "quit":
			System.out.println(p + " left");
			pluginManager.callEvent(new PlayerQuitEvent(p));
			players.remove(p.name);
			world.entities.remove(p);
			break;
		case "touch":
			// The target is a seated player's stand, or a stand named by the stand line.
			Entity target = null;
			for (Entity e : world.entities) {
				if (e.name.equals(w[2])) target = e instanceof Player ? e.vehicle : e;
			}
			PlayerArmorStandManipulateEvent event = new PlayerArmorStandManipulateEvent(p, (ArmorStand) target);
			pluginManager.callEvent(event);
			System.out.println(p + " manipulates " + target + (event.isCancelled() ? ": cancelled" : ": allowed"));
			break;
		case "stand":
			world.spawnEntity(new Location(world, Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]), 0, 0), EntityType.ARMOR_STAND);
			break;
		case "tick":
			for (int i = Integer.parseInt(w[1]); i > 0; i--) {
				tick++;
				for (BukkitRunnable t : new ArrayList<BukkitRunnable>(tasks)) {
					if (t.nextRun > tick || !tasks.contains(t)) continue;
					t.nextRun = tick + t.period;
					t.run();
				}
			}
			System.out.println("tick " + tick);
			break;
		case "stop":
			System.out.println("Stopping the server");
			// Only onDisable is called here; scheduled tasks stay in the list, whereas Bukkit
			// cancels a disabled plug-in's tasks.
			plugin.onDisable();
			break;
		default:
			System.out.println("Unknown line: " + line);
		}
	}

	private void command(CommandSender sender, String[] w) {
		String label = w[1].substring(1);
		PluginCommand c = commands.get(label.toLowerCase());
		if (c == null) {
			// Shorter than Spigot's default reply, which also points to /help.
			sender.sendMessage("Unknown command.");
			return;
		}
		System.out.println(String.join(" ", w));
		// A command that returns false gets its usage shown, as the server does.
		if (!c.getExecutor().onCommand(sender, c, label, Arrays.copyOfRange(w, 2, w.length))) sender.sendMessage(c.usage);
	}

	// java -jar stand-in.jar PLUGIN.jar, then console lines on standard input; "stop" or its end stops.
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String l; (l = in.readLine()) != null && !l.trim().equals("stop");) {
			if (l.trim().isEmpty()) continue;
			try {
				server.line(l);
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
		server.line("stop");
	}
}
