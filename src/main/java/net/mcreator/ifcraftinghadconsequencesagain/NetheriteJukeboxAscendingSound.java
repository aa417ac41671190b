/*
 * Plays a non-looping copy of another sound on the record channel at the same position and volume
 * 4. After a delay its pitch climbs. It ends when the sound finishes or when stop() sets the flag
 * the sound manager polls.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public class NetheriteJukeboxAscendingSound extends AbstractSoundInstance implements TickableSoundInstance {
	private int age = 0;
	private boolean stopped = false;

	public NetheriteJukeboxAscendingSound(SoundInstance original) {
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
		// After 80 ticks the pitch rises steadily, capped at 2.0
		if (age >= 80)
			this.pitch = Math.min(2.0f, 1.0f + (age - 80) / 60.0f);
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
