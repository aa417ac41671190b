// Stand-in for NeoForge's PlaySoundEvent: listeners may replace or drop the sound.
package net.neoforged.neoforge.client.event.sound;

import net.minecraft.client.resources.sounds.*;
import net.neoforged.bus.api.*;

public class PlaySoundEvent extends Event {
	private SoundInstance sound;

	public PlaySoundEvent(SoundInstance sound) {
		this.sound = sound;
	}

	public SoundInstance getSound() { return sound; }
	public void setSound(SoundInstance sound) { this.sound = sound; }
}
