// Stand-in for NeoForge's LivingShieldBlockEvent: fired when a raised item meets an attack.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;

public class LivingShieldBlockEvent extends LivingEvent {
	private final DamageSource source;
	private final float blockedDamage;
	/**
	 * Fixed once built; NeoForge's event lets listeners change whether and how much is blocked.
	 */
	private final boolean blocked;

	public LivingShieldBlockEvent(LivingEntity blocker, DamageSource source, float blockedDamage, boolean blocked) {
		super(blocker);
		this.source = source;
		this.blockedDamage = blockedDamage;
		this.blocked = blocked;
	}

	public DamageSource getDamageSource() { return source; }
	public boolean getBlocked() { return blocked; }
	public float getBlockedDamage() { return blockedDamage; }
}
