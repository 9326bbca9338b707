/*
 * Fields are public here; Bukkit offers getters.
 */
package org.bukkit.potion;

// Stand-in for a Bukkit potion effect.
public class PotionEffect {

	public final PotionEffectType type;
	public final int duration, amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	@Override
	public String toString() {
		return type + " for " + duration + " ticks, amplifier " + amplifier;
	}
}
