// Stand-in for Minecraft's vanilla attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;

public class Attributes {
	public static final Holder<Attribute> MAX_HEALTH = of("max_health", 20);
	public static final Holder<Attribute> MOVEMENT_SPEED = of("movement_speed", 0.7);
	public static final Holder<Attribute> JUMP_STRENGTH = of("jump_strength", 0.42);
	public static final Holder<Attribute> ATTACK_DAMAGE = of("attack_damage", 2);
	public static final Holder<Attribute> ATTACK_SPEED = of("attack_speed", 4);

	/**
	 * No min/max clamping here, unlike Minecraft's ranged attributes.
	 */
	private static Holder<Attribute> of(String name, double value) {
		return Holder.direct(new Attribute(name, value));
	}
}
