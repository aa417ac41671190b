// Stand-in for Minecraft's vanilla mob effects that the mod applies.
package net.minecraft.world.effect;

import net.minecraft.core.*;

public class MobEffects {
	public static final Holder<MobEffect> SLOWNESS = of("slowness");
	public static final Holder<MobEffect> NAUSEA = of("nausea");
	public static final Holder<MobEffect> LEVITATION = of("levitation");
	public static final Holder<MobEffect> GLOWING = of("glowing");
	public static final Holder<MobEffect> REGENERATION = of("regeneration");
	public static final Holder<MobEffect> ABSORPTION = of("absorption");
	public static final Holder<MobEffect> RESISTANCE = of("resistance");
	public static final Holder<MobEffect> SLOW_FALLING = of("slow_falling");

	/**
	 * Unregistered direct holders, where Minecraft's are registry references with ids.
	 */
	private static Holder<MobEffect> of(String name) {
		return Holder.direct(new MobEffect(name));
	}
}
