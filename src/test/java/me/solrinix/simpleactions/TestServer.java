package me.solrinix.simpleactions;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

import standin.Server;

public class TestServer {

	/**
	 * Starts the stand-in server in a new folder with the built plug-in, writing the config text
	 * first when it is given, then types the console lines.
	 */
	public static Server start(String config, String... lines) throws Exception {
		File root = Files.createTempDirectory("server").toFile();
		if (config != null) {
			File f = new File(root, "plugins/SimpleActions/config.yml");
			f.getParentFile().mkdirs();
			Files.write(f.toPath(), config.getBytes("UTF-8"));
		}
		Server server = new Server(root);
		server.load(new File("target/classes"));
		for (String line : lines) server.line(line);
		return server;
	}

	public static String lastMessage(Player p) {
		return p.messages.isEmpty() ? null : p.messages.get(p.messages.size() - 1);
	}

	public static List<PacketPlayOutWorldParticles> packets(Player p) {
		return ((CraftPlayer)p).getHandle().playerConnection.packets;
	}
}
