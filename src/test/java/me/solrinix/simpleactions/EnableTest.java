/*
 * Checks the config.yml the plugin saves on enable: absent, it matches the bundled defaults;
 * edited, it keeps its values, gains missing defaults and sets permissions and limits.
 */
package me.solrinix.simpleactions;

import static me.solrinix.simpleactions.TestServer.lastMessage;
import static me.solrinix.simpleactions.TestServer.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.Map;

import me.solrinix.simpleactions.utils.Utils;

import org.bukkit.ChatColor;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

import standin.Server;

public class EnableTest {

	private static <T> T written(Server server) throws Exception {
		// Reads the saved file back from the temp server root as whatever map shape the caller
		// expects.
		return new Yaml().load(new FileInputStream(new File(server.root, "plugins/SimpleActions/config.yml")));
	}

	@Test
	public void writesTheDefaultConfig() throws Exception {
		Map<String, Object> config = written(start(null));
		// With no config given, the saved file must equal the plugin's bundled config.yml read
		// from the classpath.
		assertEquals(new Yaml().load(getClass().getResourceAsStream("/config.yml")), config);
	}

	@Test
	public void keepsAnEditedConfigAndTakesItsValues() throws Exception {
		// Only part of the config is given, and sometimes is no valid permission default.
		Server server = start("Sit:\n  permissionDefault: op\n  sitDownMessage: '&eTake a seat'\nLeap:\n  permissionDefault: sometimes\n  maxForce: 2\n",
				"join bob", "join carol op", "bob /sit", "carol /sit", "bob /leap 4");
		Map<String, Map<String, Object>> config = written(server);
		assertEquals("op", config.get("Sit").get("permissionDefault"));
		// sitUpMessage and the Dance section were absent from the text, so they show the missing
		// defaults were merged into the save.
		assertEquals("&aYou stand up.", config.get("Sit").get("sitUpMessage"));
		assertEquals(20, config.get("Dance").get("maxSpeed"));
		// op keeps bob out and lets carol in; an invalid default is reported and lets everyone in
		assertEquals(Utils.noPermission, server.players.get("bob").messages.get(0));
		assertEquals(Utils.color("&eTake a seat"), lastMessage(server.players.get("carol")));
		assertTrue(server.consoleLines.contains(Utils.prefix + ChatColor.RED + ChatColor.BOLD + "Leap" + ChatColor.RED + " permissionDefault is invalid!"));
		// The file's maxForce 2 becomes the bound in the message, and force 4 is clamped to 2, all
		// on Z.
		assertEquals(ChatColor.RED + "Leap force must be in between 1-2", lastMessage(server.players.get("bob")));
		assertEquals(2, server.players.get("bob").velocity.getZ(), 1e-9);
	}
}
