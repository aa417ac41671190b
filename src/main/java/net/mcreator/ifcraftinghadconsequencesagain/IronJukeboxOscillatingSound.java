/*
 * Plays a non-looping copy of another sound on the record channel at the same position and volume
 * 4. Its pitch wobbles each tick until stop() sets the flag the sound manager polls.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public class IronJukeboxOscillatingSound extends AbstractSoundInstance implements TickableSoundInstance {
	private int age = 0;
	private boolean stopped = false;

	public IronJukeboxOscillatingSound(SoundInstance original) {
		super(original.getLocation(), SoundSource.RECORDS, RandomSource.create());
		this.x = original.getX();
		this.y = original.getY();
		this.z = original.getZ();
		this.volume = 4.0f;
		this.pitch = 1.0f;
		this.looping = false;
		this.attenuation = Attenuation.LINEAR;
	}

	@Override
	public void tick() {
		// Pitch swings between 0.75 and 1.25 with a period of about 126 ticks (2π / 0.05); at age
		// 31 it is near its 1.25 peak.
		this.pitch = (float) (1.0 + 0.25 * Math.sin(age * 0.05));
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
