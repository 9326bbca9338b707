/*
 * Checks /sit: the player rides a hidden, gravity-free armor stand, and a second /sit, sneaking,
 * death, quitting or stop removes the seat, resets fall distance and sends the stand-up text; seat
 * protection and refusals are checked too.
 */
package me.solrinix.simpleactions;

import static me.solrinix.simpleactions.TestServer.lastMessage;
import static me.solrinix.simpleactions.TestServer.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import me.solrinix.simpleactions.utils.Utils;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;
import org.junit.Test;

import standin.Server;

public class SitTest {

	/**
	 * Shared check for every way of standing up; the tests set fall distance to 3 beforehand so
	 * the reset to 0 shows, and the player ends at y 64.7.
	 */
	private static void assertStoodUp(Server server, Player p, ArmorStand stand) {
		assertFalse(server.world.entities.contains(stand));
		assertNull(p.vehicle);
		assertEquals(64.7, p.location.y, 1e-9);
		assertEquals(0, p.fallDistance, 0);
		assertEquals(Utils.color("&aYou stand up."), lastMessage(p));
	}

	@Test
	public void sitToggles() throws Exception {
		Server server = start(null, "join alice", "alice /sit");
		Player alice = server.players.get("alice");
		ArmorStand stand = (ArmorStand)alice.vehicle;
		assertTrue(server.world.entities.contains(stand));
		assertFalse(stand.visible || stand.gravity || stand.arms || stand.basePlate);
		// The seat spawns at y 62.4, below the player it carries.
		assertEquals(62.4, stand.location.y, 1e-9);
		assertEquals(Utils.color("&aYou sit down."), lastMessage(alice));
		alice.fallDistance = 3;
		server.line("alice /sit");
		assertStoodUp(server, alice, stand);
	}

	@Test
	public void sneakDeathQuitAndStopStandUp() throws Exception {
		for (String release : new String[] { "sneak alice", "die alice", "quit alice", "stop" }) {
			Server server = start(null, "join alice", "join bob", "alice /sit", "bob /sit");
			Player alice = server.players.get("alice");
			alice.fallDistance = 3;
			ArmorStand stand = (ArmorStand)alice.vehicle;
			server.line(release);
			assertStoodUp(server, alice, stand);
			// Bob also sat; only stop also frees bob, the other releases touch alice alone.
			assertEquals(release, release.equals("stop"), server.players.get("bob").vehicle == null);
		}
	}

	@Test
	public void onlySeatsAreProtected() throws Exception {
		Server server = start(null, "join alice", "join bob", "alice /sit", "stand 3 64 3");
		Player bob = server.players.get("bob");
		PlayerArmorStandManipulateEvent seat = new PlayerArmorStandManipulateEvent(bob, (ArmorStand)server.players.get("alice").vehicle);
		// Entity index 3 is the plain stand from the script, after alice, bob and alice's seat.
		PlayerArmorStandManipulateEvent other = new PlayerArmorStandManipulateEvent(bob, (ArmorStand)server.world.entities.get(3));
		server.pluginManager.callEvent(seat);
		server.pluginManager.callEvent(other);
		// Only the seat's manipulation is cancelled; an ordinary armor stand is left alone.
		assertTrue(seat.isCancelled());
		assertFalse(other.isCancelled());
	}

	@Test
	public void refusesMidAirAndConsole() throws Exception {
		Server server = start(null, "join alice", "move alice 0.5 65.5 0.5", "alice /sit", "console /sit");
		assertEquals(Utils.color("&cYou can only sit on the ground!"), lastMessage(server.players.get("alice")));
		// Only alice remains in the world, so the mid-air refusal spawned no seat.
		assertEquals(1, server.world.entities.size());
		assertEquals(Arrays.asList(Utils.noPermission), server.consoleLines);
	}
}
