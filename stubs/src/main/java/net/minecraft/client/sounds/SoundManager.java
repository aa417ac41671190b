// Stand-in for Minecraft's SoundManager: plays what PlaySoundEvent leaves, ticks tickable sounds
// and drops them once stopped. There is no audio; a plain sound plays until it is stopped.
package net.minecraft.client.sounds;

import java.util.*;
import net.minecraft.client.resources.sounds.*;
import net.neoforged.neoforge.client.event.sound.*;
import net.neoforged.neoforge.common.*;

public class SoundManager {
	private final List<SoundInstance> playing = new ArrayList<>();

	public void play(SoundInstance sound) {
		// Posts for every sound; Minecraft's engine first skips sounds it cannot resolve or play.
		SoundInstance played = NeoForge.EVENT_BUS.post(new PlaySoundEvent(sound)).getSound();
		if (played != null) playing.add(played);
	}

	public void stop(SoundInstance sound) { playing.remove(sound); }
	public boolean isActive(SoundInstance sound) { return playing.contains(sound); }
	public List<SoundInstance> getPlaying() { return List.copyOf(playing); }

	public void tick() {
		for (SoundInstance sound : List.copyOf(playing))
			if (sound instanceof TickableSoundInstance tickable) {
				if (!tickable.isStopped()) tickable.tick();
				if (tickable.isStopped()) playing.remove(sound);
			}
	}
}
