package net.minecraft.server.v1_8_R3;

// Stand-in for the server's particle kinds that the plug-in sends.
public enum EnumParticle {
	CLOUD, NOTE, SMOKE_NORMAL, SPELL_MOB
}
