/*
 * Drives /dance through scripted server lines and checks the per-tick sway, the note particles,
 * what ends a dance and what refuses one.
 */
package me.solrinix.simpleactions;

import static me.solrinix.simpleactions.TestServer.lastMessage;
import static me.solrinix.simpleactions.TestServer.packets;
import static me.solrinix.simpleactions.TestServer.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import me.solrinix.simpleactions.utils.Utils;

import net.minecraft.server.v1_8_R3.EnumParticle;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.junit.Test;

import standin.Server;

public class DanceTest {

	@Test
	public void swaysForItsRuns() throws Exception {
		Server server = start(null, "join alice", "join bob", "alice /dance 4 2", "tick 1");
		Player alice = server.players.get("alice"), bob = server.players.get("bob");
		// With /dance 4 2, tick 1 pushes alice 0.23 on Z and 0.08 up; tick 2 flips Z to -0.23.
		assertEquals(0.23, alice.velocity.getZ(), 1e-9);
		assertEquals(0.08, alice.velocity.getY(), 1e-9);
		server.line("tick 2");
		assertEquals(-0.23, alice.velocity.getZ(), 1e-9);
		assertEquals(EnumParticle.NOTE, packets(bob).get(1).particle);
		server.line("tick 10");
		assertTrue(server.tasks.isEmpty());
		// By tick 10 the task is gone and bob got four packets, matching the 4 passed to /dance.
		assertEquals(4, packets(bob).size());
		assertTrue(alice.messages.isEmpty());
	}

	@Test
	public void endsOnMoveCommandQuitAndStop() throws Exception {
		for (String end : new String[] { "move alice 2 64 0.5", "alice /dance", "quit alice", "stop" }) {
			Server server = start(null, "join alice", "alice /dance", "tick 1", end, "tick 10");
			// Each end line is also the assertion message, naming the failing case.
			assertTrue(end, server.tasks.isEmpty());
		}
	}

	@Test
	public void refusesBadArgumentsAndMidAir() throws Exception {
		Server server = start(null, "join alice", "alice /dance x", "alice /dance 1000 1000");
		Player alice = server.players.get("alice");
		assertEquals(Arrays.asList(ChatColor.RED + "/dance [ticks] [speed]", "/dance [ticks] [speed]", ChatColor.RED + "Dance ticks must be in between 1-100",
				ChatColor.RED + "Dance speed must be in between 1-20"), alice.messages);
		// Out-of-range values are reported, yet a dance still starts with period 6.
		assertEquals(6, server.tasks.get(0).period);
		// This /dance stops the running one, so the later mid-air refusal leaves no task.
		server.line("alice /dance");
		server.line("move alice 0.5 64.5 0.5");
		server.line("alice /dance");
		assertEquals(Utils.color("&cYou can only dance on the ground!"), lastMessage(alice));
		assertTrue(server.tasks.isEmpty());
	}
}
