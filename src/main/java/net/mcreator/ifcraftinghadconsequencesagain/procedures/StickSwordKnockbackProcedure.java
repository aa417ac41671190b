package net.mcreator.ifcraftinghadconsequencesagain.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class StickSwordKnockbackProcedure {
	public static void execute(Entity sourceentity, Entity entity, double strength) {
		// A null entity or a non-positive strength does nothing.
		if (entity == null || sourceentity == null || strength <= 0)
			return;
		// Vanilla-style horizontal shove away from the source; hurtMarked makes the
		// new velocity get sent to the client.
		if (entity instanceof LivingEntity livingEntity) {
			// The direction is source minus target, which is what knockback expects in order to
			// push the target away.
			livingEntity.knockback(strength, sourceentity.getX() - livingEntity.getX(), sourceentity.getZ() - livingEntity.getZ());
			livingEntity.hurtMarked = true;
		}
	}
}
