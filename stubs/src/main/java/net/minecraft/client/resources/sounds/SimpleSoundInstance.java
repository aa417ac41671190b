// Stand-in for Minecraft's SimpleSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.phys.*;

public class SimpleSoundInstance extends AbstractSoundInstance {
	public SimpleSoundInstance(SoundEvent sound, SoundSource source, float volume, float pitch, RandomSource random, double x, double y, double z) {
		super(sound, source, random);
		this.volume = volume;
		this.pitch = pitch;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static SimpleSoundInstance forJukeboxSong(SoundEvent sound, Vec3 pos) {
		return new SimpleSoundInstance(sound, SoundSource.RECORDS, 4.0f, 1.0f, RandomSource.create(), pos.x, pos.y, pos.z);
	}
}
