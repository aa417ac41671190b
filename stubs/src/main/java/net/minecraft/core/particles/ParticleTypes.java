// Stand-in for Minecraft's vanilla particle types.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions LARGE_SMOKE = new ParticleOptions("large_smoke");
	public static final ParticleOptions SMOKE = new ParticleOptions("smoke");
	public static final ParticleOptions SOUL = new ParticleOptions("soul");
	public static final ParticleOptions SONIC_BOOM = new ParticleOptions("sonic_boom");
	public static final ParticleOptions CLOUD = new ParticleOptions("cloud");
	public static final ParticleOptions END_ROD = new ParticleOptions("end_rod");
	public static final ParticleOptions SWEEP_ATTACK = new ParticleOptions("sweep_attack");
}
