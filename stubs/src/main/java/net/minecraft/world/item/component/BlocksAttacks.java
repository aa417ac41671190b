// Stand-in for Minecraft's BlocksAttacks component: how a raised item blocks and wears.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.world.damagesource.*;

public record BlocksAttacks(float blockDelaySeconds, float disableCooldownScale, List<DamageReduction> damageReductions,
		ItemDamageFunction itemDamage, Optional<TagKey<DamageType>> bypassedBy, Optional<Holder<SoundEvent>> blockSound,
		Optional<Holder<SoundEvent>> disableSound) {

	/**
	 * Each reduction's type tag is ignored here; the game skips reductions whose type does not
	 * match the damage source.
	 */
	public float resolveBlockedDamage(float damage, double angle) {
		float blocked = 0;
		for (DamageReduction r : damageReductions)
			if (angle <= r.horizontalBlockingAngle())
				blocked += Math.max(0, Math.min(damage, r.base() + r.factor() * damage));
		return Math.min(damage, blocked);
	}

	public record DamageReduction(float horizontalBlockingAngle, Optional<TagKey<DamageType>> type, float base, float factor) {
	}

	public record ItemDamageFunction(float threshold, float base, float factor) {
		public int apply(float damage) {
			return damage < threshold ? 0 : (int) Math.floor(base + factor * damage);
		}
	}
}
