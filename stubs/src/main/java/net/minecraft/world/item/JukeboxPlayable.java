// Stand-in for Minecraft's JukeboxPlayable component: the song a record plays.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.sounds.*;

/**
 * Holds a sound here; the game's component names a jukebox song.
 */
public record JukeboxPlayable(Holder<SoundEvent> song) {
}
