// Stand-in for Minecraft's ClientLevel: the client's copy of the world, which plays sounds locally.
package net.minecraft.client.multiplayer;

import net.minecraft.client.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {
	public ClientLevel(RegistryAccess registryAccess) {
		super(registryAccess, true);
	}

	/**
	 * Ignores distanceDelay; Minecraft's delays distant sounds when it is true.
	 */
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		Minecraft.getInstance().getSoundManager().play(new SimpleSoundInstance(sound, source, volume, pitch, getRandom(), x, y, z));
	}
}
