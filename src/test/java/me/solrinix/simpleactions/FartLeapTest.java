/*
 * Checks /fart and /leap: the fart affects only other players in reach, and the leap pushes along
 * the look with a force clamped to its range.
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
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

import standin.Server;

public class FartLeapTest {

	@Test
	public void fartReachesOnlyOthersInRadius() throws Exception {
		// Bob at z 3.5 is inside the fart's reach and carol at z 10.5 outside.
		Server server = start(null, "join alice", "join bob", "join carol", "move bob 0.5 64 3.5", "move carol 0.5 64 10.5", "alice /fart", "console /fart");
		Player alice = server.players.get("alice"), bob = server.players.get("bob"), carol = server.players.get("carol");
		PotionEffect nausea = bob.effects.get(0);
		assertEquals(PotionEffectType.CONFUSION, nausea.type);
		assertEquals(120, nausea.duration);
		assertEquals(2, nausea.amplifier);
		assertEquals(Utils.color("&2Something smells around here..."), lastMessage(bob));
		// The farter gets neither the effect nor a message, only a 0.15 upward push.
		assertTrue(alice.effects.isEmpty() && alice.messages.isEmpty() && carol.effects.isEmpty() && carol.messages.isEmpty());
		assertEquals(0.15, alice.velocity.getY(), 1e-9);
		// Carol is out of reach yet still gets both particle packets.
		assertEquals(EnumParticle.SPELL_MOB, packets(carol).get(0).particle);
		assertEquals(EnumParticle.SMOKE_NORMAL, packets(carol).get(1).particle);
		assertEquals(Arrays.asList(Utils.noPermission), server.consoleLines);
	}

	@Test
	public void leapFollowsTheLookAndClampsTheForce() throws Exception {
		// Yaw -90, pitch 0 looks along +X, so the push is all on X.
		Server server = start(null, "join alice", "move alice 0.5 64 0.5 -90 0", "alice /leap");
		Player alice = server.players.get("alice");
		assertEquals(3, alice.velocity.getX(), 1e-9);
		assertEquals(1, alice.velocity.getY(), 1e-9);
		assertEquals(6, packets(alice).get(0).count);
		server.line("alice /leap 99");
		assertEquals(ChatColor.RED + "Leap force must be in between 1-5", lastMessage(alice));
		// Force 99 is clamped to 5: X becomes 5 and Y 5/3, a third of the force, as 1 was for 3.
		assertEquals(5, alice.velocity.getX(), 1e-9);
		assertEquals(5 / 3.0, alice.velocity.getY(), 1e-6);
		server.line("alice /leap x");
		assertEquals(ChatColor.RED + "/leap [force]", lastMessage(alice));
		// /leap x is refused with its usage, so only two leaps sent particles.
		assertEquals(2, packets(alice).size());
	}
}
