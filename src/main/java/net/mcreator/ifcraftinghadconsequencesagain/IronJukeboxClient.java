/*
 * On the client, swaps record music from iron jukeboxes for a copy with wobbling pitch, tracked by
 * jukebox position. The sound hook cancels the original record sound and plays the copy. The
 * client tick then drops and stops any copy whose jukebox lost its block or record, whose sound is
 * no longer active, or whose world is gone.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.ifcraftinghadconsequencesagain.block.IronJukeboxBlock;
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
public class IronJukeboxClient {
	/**
	 * Maps a jukebox position to the copy playing there; a new record at the same position
	 * overwrites the entry.
	 */
	private static final Map<BlockPos, IronJukeboxOscillatingSound> ACTIVE_SOUNDS = new HashMap<>();

	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void onPlaySound(PlaySoundEvent event) {
		SoundInstance sound = event.getSound();
		// Skipping its own class keeps the copy from being caught again when it is played below.
		if (sound == null || sound instanceof IronJukeboxOscillatingSound)
			return;
		if (sound.getSource() != SoundSource.RECORDS)
			return;
		Minecraft mc = Minecraft.getInstance();
		ClientLevel level = mc.level;
		if (level == null)
			return;
		// BlockPos.containing floors each coordinate, so a sound at (10.5, 64.5, -3.5) maps to
		// (10, 64, -4).
		BlockPos pos = BlockPos.containing(sound.getX(), sound.getY(), sound.getZ());
		BlockState state = level.getBlockState(pos);
		if (!(state.getBlock() instanceof IronJukeboxBlock))
			return;
		// Clearing the event's sound cancels the original playback, so only the copy is heard.
		event.setSound(null);
		IronJukeboxOscillatingSound oscillating = new IronJukeboxOscillatingSound(sound);
		ACTIVE_SOUNDS.put(pos.immutable(), oscillating);
		mc.getSoundManager().play(oscillating);
	}

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		Minecraft mc = Minecraft.getInstance();
		ClientLevel level = mc.level;
		ACTIVE_SOUNDS.entrySet().removeIf(entry -> {
			BlockPos pos = entry.getKey();
			IronJukeboxOscillatingSound sound = entry.getValue();
			// With no level loaded, every tracked sound is stopped and the map is emptied.
			if (level == null) {
				sound.stop();
				mc.getSoundManager().stop(sound);
				return true;
			}
			BlockState state = level.getBlockState(pos);
			boolean jukeboxPlaying = state.getBlock() instanceof IronJukeboxBlock && state.getValue(JukeboxBlock.HAS_RECORD);
			boolean soundActive = mc.getSoundManager().isActive(sound);
			if (jukeboxPlaying && soundActive)
				return false;
			// Setting the stopped flag lets the sound manager end the sound; the explicit stop
			// runs only while the manager still reports it active.
			sound.stop();
			if (soundActive)
				mc.getSoundManager().stop(sound);
			return true;
		});
	}
}
