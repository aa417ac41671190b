// Stand-in for Minecraft's vanilla sound events that the mod and the host play.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class SoundEvents {
	/**
	 * These holders are direct, not registered references as in Minecraft, so no registry maps
	 * them to an id.
	 */
	public static final Holder<SoundEvent> GENERIC_EXPLODE = Holder.direct(of("entity.generic.explode"));
	public static final SoundEvent BUCKET_FILL = of("item.bucket.fill");
	public static final SoundEvent BUCKET_FILL_LAVA = of("item.bucket.fill_lava");
	public static final SoundEvent BUCKET_EMPTY = of("item.bucket.empty");
	public static final SoundEvent BUCKET_EMPTY_LAVA = of("item.bucket.empty_lava");
	public static final SoundEvent SCULK_SENSOR_BREAK = of("block.sculk_sensor.break");
	public static final SoundEvent WARDEN_SONIC_BOOM = of("entity.warden.sonic_boom");
	public static final Holder<SoundEvent> SHIELD_BLOCK = Holder.direct(of("item.shield.block"));
	public static final Holder<SoundEvent> SHIELD_BREAK = Holder.direct(of("item.shield.break"));
	public static final Holder<SoundEvent> MUSIC_DISC_CAT = Holder.direct(of("music_disc.cat"));

	private static SoundEvent of(String path) {
		return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(path));
	}
}
