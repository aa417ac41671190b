// Stand-in for Minecraft's SoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;

public interface SoundInstance {
	ResourceLocation getLocation();
	SoundSource getSource();
	double getX();
	double getY();
	double getZ();
	float getVolume();
	float getPitch();

	enum Attenuation { NONE, LINEAR }
}
