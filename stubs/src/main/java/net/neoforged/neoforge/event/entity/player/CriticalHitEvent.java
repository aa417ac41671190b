// Stand-in for NeoForge's CriticalHitEvent: fired for every attack, critical or not.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class CriticalHitEvent extends PlayerEvent {
	private final Entity target;
	private final boolean critical;

	public CriticalHitEvent(Player player, Entity target, boolean vanillaCritical) {
		super(player);
		this.target = target;
		this.critical = vanillaCritical;
	}

	public Entity getTarget() { return target; }
	public boolean isCriticalHit() { return critical; }
	/**
	 * Always 1.5, with no setters, unlike NeoForge.
	 */
	public float getDamageMultiplier() { return 1.5f; }
}
