// Stand-in for Minecraft's TickableSoundInstance; stop() is declared here because the mod's sounds override it.
package net.minecraft.client.resources.sounds;

public interface TickableSoundInstance extends SoundInstance {
	boolean isStopped();
	void tick();
	void stop();
}
