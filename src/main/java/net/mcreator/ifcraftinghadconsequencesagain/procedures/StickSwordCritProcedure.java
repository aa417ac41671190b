/*
 * Runs a stick-sword critical hit on the server as two queued steps. First, attacker and target
 * are pinned with gravity off and heavy slowness, and the target is flagged CRIT_FROZEN.
 * FREEZE_TICKS later, both are released and the target is flung along the attacker's look
 * direction. The steps share state only through the captured arguments and that entity flag.
 */
package net.mcreator.ifcraftinghadconsequencesagain.procedures;

import net.mcreator.ifcraftinghadconsequencesagain.AnvilFlattenAttachments;
import net.mcreator.ifcraftinghadconsequencesagain.IfcraftinghadconsequencesagainMod;
import net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModSounds;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class StickSwordCritProcedure {
	private static final int FREEZE_TICKS = 20; // freeze -> launch after 1s
	private static final double CRIT_MULTIPLIER = 4.0;
	private static final double LAUNCH_LIFT = 0.5; // flat Y boost added to the launch

	/**
	 * Critical hit: freeze the attacker and target on the hit frame, then launch.
	 * Server-side. baseStrength is scaled by CRIT_MULTIPLIER for the launch.
	 */
	public static void execute(ServerLevel world, Player attacker, LivingEntity target, double baseStrength) {
		// Even the first step goes through the work queue with zero delay instead of running
		// inline.
		IfcraftinghadconsequencesagainMod.queueServerWork(0, () -> beginFreeze(world, attacker, target, baseStrength));
	}

	private static void beginFreeze(ServerLevel world, Player attacker, LivingEntity target, double baseStrength) {
		freeze(attacker);
		freeze(target);
		// marks the target as held by the crit freeze
		target.setData(AnvilFlattenAttachments.CRIT_FROZEN.get(), true);
		world.playSound(null, target.blockPosition(), IfcraftinghadconsequencesagainModSounds.STICKSWORDHIT.get(),
				SoundSource.PLAYERS, 4, 1);
		world.sendParticles(ParticleTypes.SWEEP_ATTACK, target.getX(), target.getY() + target.getBbHeight() * 0.5,
				target.getZ(), 3, 0.2, 0.2, 0.2, 0.0);
		// This is scheduled from inside beginFreeze, so the delay counts from when the freeze
		// actually starts.
		IfcraftinghadconsequencesagainMod.queueServerWork(FREEZE_TICKS, () -> launch(world, attacker, target, baseStrength));
	}

	private static void launch(ServerLevel world, Player attacker, LivingEntity target, double baseStrength) {
		unfreeze(attacker);
		unfreeze(target);
		target.setData(AnvilFlattenAttachments.CRIT_FROZEN.get(), false);
		world.playSound(null, target.blockPosition(), IfcraftinghadconsequencesagainModSounds.STICKSWORDLAUNCH.get(),
				SoundSource.PLAYERS, 1, 1);

		// Example: a baseStrength of 0.5 gives a strength of 2.0, and looking level along +Z the
		// velocity becomes (0, 0.5, 2.0).
		double strength = baseStrength * CRIT_MULTIPLIER;
		// Non-positive strength skips the launch, but the release and the flag reset above still
		// happen.
		if (strength > 0) {
			Vec3 look = attacker.getLookAngle();
			target.setDeltaMovement(look.x * strength, look.y * strength + LAUNCH_LIFT, look.z * strength);
			// Both flags make the server send the new velocity to clients.
			target.hasImpulse = true;
			target.hurtMarked = true;
		}
	}

	private static void freeze(LivingEntity entity) {
		// Setting hurtMarked here sends the zeroed velocity to clients right away.
		entity.setDeltaMovement(0, 0, 0);
		entity.hurtMarked = true;
		entity.setNoGravity(true);
		// Strong slowness without particles or icon, lasting one tick past the freeze.
		entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, FREEZE_TICKS + 1, 250, false, false));
	}

	private static void unfreeze(LivingEntity entity) {
		entity.setNoGravity(false);
		// This removes any slowness on the entity, not just the one that freeze applied.
		entity.removeEffect(MobEffects.SLOWNESS);
	}
}
