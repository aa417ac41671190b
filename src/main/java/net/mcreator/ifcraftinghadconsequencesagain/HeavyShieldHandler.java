/*
 * Turns a successful shield block with the heavy shield into a launch of the attacker. The
 * attacker is pushed sideways and lifted. The shield then goes on cooldown, whether or not a
 * living attacker was found.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingShieldBlockEvent;

@EventBusSubscriber
public class HeavyShieldHandler {
	private static final double LAUNCH_STRENGTH = 15.0;
	private static final double LAUNCH_LIFT = 5.0;
	private static final int COOLDOWN_TICKS = 100;

	@SubscribeEvent
	public static void onShieldBlock(LivingShieldBlockEvent event) {
		if (!event.getBlocked())
			return;
		if (!(event.getEntity() instanceof Player blocker))
			return;
		ItemStack shield = findHeavyShield(blocker);
		if (shield.isEmpty())
			return;
		// The direct entity may be a projectile; falling back to the causing entity lets an
		// arrow's shooter be launched instead.
		Entity attacker = event.getDamageSource().getDirectEntity();
		if (!(attacker instanceof LivingEntity))
			attacker = event.getDamageSource().getEntity();
		if (attacker instanceof LivingEntity living) {
			// The direction arguments point from the attacker toward the blocker.
			living.knockback(LAUNCH_STRENGTH, blocker.getX() - living.getX(), blocker.getZ() - living.getZ());
			Vec3 motion = living.getDeltaMovement();
			// Math.max keeps any upward speed already above 5.0 and raises anything lower to it.
			living.setDeltaMovement(motion.x, Math.max(motion.y, LAUNCH_LIFT), motion.z);
			// Marks the motion as changed so the server sends the new velocity to clients.
			living.hurtMarked = true;
		}
		// 100 ticks is five seconds at the normal 20 ticks per second.
		blocker.getCooldowns().addCooldown(shield, COOLDOWN_TICKS);
	}

	private static ItemStack findHeavyShield(Player player) {
		// The off hand is checked first, so with heavy shields in both hands the off-hand stack
		// goes on cooldown.
		if (player.getOffhandItem().getItem() == IfcraftinghadconsequencesagainModItems.HEAVY_SHIELD.get())
			return player.getOffhandItem();
		if (player.getMainHandItem().getItem() == IfcraftinghadconsequencesagainModItems.HEAVY_SHIELD.get())
			return player.getMainHandItem();
		return ItemStack.EMPTY;
	}
}
