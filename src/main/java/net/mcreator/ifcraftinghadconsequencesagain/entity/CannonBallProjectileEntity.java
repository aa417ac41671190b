/*
 * Mob used as the cannon ball projectile, with no experience reward and 10 maximum health.
 */
package net.mcreator.ifcraftinghadconsequencesagain.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class CannonBallProjectileEntity extends Mob {
	public CannonBallProjectileEntity(EntityType<CannonBallProjectileEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Entity attribute registration uses this builder; without it the Mob type has no
		// attribute map.
		return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 10);
	}
}
