// Stand-in for Minecraft's AbstractSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;

public abstract class AbstractSoundInstance implements SoundInstance {
	protected final ResourceLocation location;
	protected final SoundSource source;
	protected final RandomSource random;
	protected float volume = 1, pitch = 1;
	protected double x, y, z;
	/**
	 * Kept but never exposed, since this interface lacks isLooping and getAttenuation, unlike
	 * Minecraft's.
	 */
	protected boolean looping;
	protected Attenuation attenuation = Attenuation.LINEAR;

	protected AbstractSoundInstance(ResourceLocation location, SoundSource source, RandomSource random) {
		this.location = location;
		this.source = source;
		this.random = random;
	}

	protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) {
		this(sound.location(), source, random);
	}

	@Override public ResourceLocation getLocation() { return location; }
	@Override public SoundSource getSource() { return source; }
	@Override public double getX() { return x; }
	@Override public double getY() { return y; }
	@Override public double getZ() { return z; }
	@Override public float getVolume() { return volume; }
	@Override public float getPitch() { return pitch; }
}
