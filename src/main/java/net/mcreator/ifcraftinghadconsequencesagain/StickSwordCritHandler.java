package net.mcreator.ifcraftinghadconsequencesagain;

import net.mcreator.ifcraftinghadconsequencesagain.item.StickSword;
import net.mcreator.ifcraftinghadconsequencesagain.procedures.StickSwordCritProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.CriticalHitEvent;

/**
 * Runs the Stick Sword crit procedure for every critical hit dealt on a living target with a
 * {@link StickSword} in the main hand, passing the sword's knockback strength.
 */
@EventBusSubscriber
public class StickSwordCritHandler {

	@SubscribeEvent
	public static void onCriticalHit(CriticalHitEvent event) {
		// The event also fires for hits that are not critical, and those are ignored.
		if (!event.isCriticalHit())
			return;

		Player attacker = event.getEntity();
		// Client-side copies of the event are ignored.
		if (!(attacker.level() instanceof ServerLevel level))
			return;
		if (!(attacker.getMainHandItem().getItem() instanceof StickSword stickSword))
			return;
		// Targets that are not living entities do not run the procedure.
		if (!(event.getTarget() instanceof LivingEntity target))
			return;

		StickSwordCritProcedure.execute(level, attacker, target, stickSword.knockbackStrength());
	}
}
