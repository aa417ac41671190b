/*
 * Client-only listener that swaps record sounds coming from a NetheriteJukeboxBlock for
 * NetheriteJukeboxAscendingSound instances, and the HOLY sound for a NetheriteHolySound.
 * onPlaySound creates the replacements and remembers each jukebox's sound by block position.
 * onClientTick then checks every remembered position and stops and forgets sounds whose jukebox no
 * longer holds a record. The map is touched only by these two client-thread handlers.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.ifcraftinghadconsequencesagain.block.NetheriteJukeboxBlock;
import net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.JukeboxBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.sound.PlaySoundEvent;

@EventBusSubscriber(value = Dist.CLIENT, modid = "ifcraftinghadconsequencesagain")
public class NetheriteJukeboxClient {
	/**
	 * Maps a jukebox position to its replacement record sound.
	 */
	private static final Map<BlockPos, NetheriteJukeboxAscendingSound> ACTIVE_SOUNDS = new HashMap<>();

	/**
	 * High priority lets the replacement run before normal-priority listeners see the original
	 * sound.
	 */
	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void onPlaySound(PlaySoundEvent event) {
		SoundInstance sound = event.getSound();
		// Our own replacement sounds pass through untouched.
		if (sound == null || sound instanceof NetheriteJukeboxAscendingSound || sound instanceof NetheriteHolySound)
			return;
		Minecraft mc = Minecraft.getInstance();
		// The holy sound played at tick 20 comes back louder and cut short.
		if (sound.getLocation().equals(IfcraftinghadconsequencesagainModSounds.HOLY.get().location())) {
			// Cancelling the original before playing the wrapper means only the replacement is
			// heard.
			event.setSound(null);
			mc.getSoundManager().play(new NetheriteHolySound(sound));
			return;
		}
		if (sound.getSource() != SoundSource.RECORDS)
			return;
		ClientLevel level = mc.level;
		if (level == null)
			return;
		// The jukebox is found by the block containing the sound's coordinates. Records from any
		// other block, such as a vanilla jukebox, return early and play unchanged.
		BlockPos pos = BlockPos.containing(sound.getX(), sound.getY(), sound.getZ());
		BlockState state = level.getBlockState(pos);
		if (!(state.getBlock() instanceof NetheriteJukeboxBlock))
			return;
		event.setSound(null);
		NetheriteJukeboxAscendingSound ascending = new NetheriteJukeboxAscendingSound(sound);
		// The position is stored as an immutable copy so the key can't change while it sits in the
		// map. A new record at the same spot replaces the earlier map entry.
		ACTIVE_SOUNDS.put(pos.immutable(), ascending);
		mc.getSoundManager().play(ascending);
	}

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		Minecraft mc = Minecraft.getInstance();
		ClientLevel level = mc.level;
		// Drops an entry when the level is gone, the jukebox is removed or empty, or the sound has
		// ended.
		ACTIVE_SOUNDS.entrySet().removeIf(entry -> {
			NetheriteJukeboxAscendingSound sound = entry.getValue();
			// With no level loaded, state is null, so every entry fails the check and is cleared.
			BlockState state = level == null ? null : level.getBlockState(entry.getKey());
			boolean jukeboxPlaying = state != null && state.getBlock() instanceof NetheriteJukeboxBlock && state.getValue(JukeboxBlock.HAS_RECORD);
			boolean soundActive = mc.getSoundManager().isActive(sound);
			if (jukeboxPlaying && soundActive)
				return false;
			// The sound is told to stop itself, and the sound manager stops it only if it is still
			// playing; an entry whose sound already ended is just dropped.
			sound.stop();
			if (soundActive)
				mc.getSoundManager().stop(sound);
			return true;
		});
	}
}
