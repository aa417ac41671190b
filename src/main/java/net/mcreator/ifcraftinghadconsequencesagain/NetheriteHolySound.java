/*
 * Plays a louder, non-looping copy of another sound at the same position and source. The copy
 * stops itself after a fixed age, or earlier when stop() is called.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;
import net.minecraft.util.RandomSource;

public class NetheriteHolySound extends AbstractSoundInstance implements TickableSoundInstance {
	private static final int CUT_OFF_AGE = 95;
	private int age = 0;
	private boolean stopped = false;

	public NetheriteHolySound(SoundInstance original) {
		super(original.getLocation(), original.getSource(), RandomSource.create());
		this.x = original.getX();
		this.y = original.getY();
		this.z = original.getZ();
		this.volume = 6.0f;
		this.pitch = 1.0f;
		this.looping = false;
		this.attenuation = Attenuation.LINEAR;
	}

	@Override
	public void tick() {
		// The check comes before the increment, so ages 0 to 94 play and the 96th tick, at age 95,
		// sets stopped: about 4.8 seconds at 20 ticks per second.
		if (age >= CUT_OFF_AGE)
			stopped = true;
		age++;
	}

	@Override
	public boolean isStopped() {
		return stopped;
	}

	public void stop() {
		stopped = true;
	}
}
