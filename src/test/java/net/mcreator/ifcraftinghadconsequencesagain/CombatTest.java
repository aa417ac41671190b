/*
 * Combat tests for the stick swords, the heavy shield, the soul sword and the anvil sword, run
 * inside a Game test world. They cover knockback per tier, critical-hit freeze and launch,
 * deflecting cannon balls by hitting them or swinging at the air, shield launches and cooldowns,
 * soul counting and the sonic boom, and a flattened flag that survives saving.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import static net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModItems.*;
import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import net.mcreator.ifcraftinghadconsequencesagain.entity.*;
import net.mcreator.ifcraftinghadconsequencesagain.init.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;



class CombatTest {
	@Test
	void stickSwordsKnockBackByTheirStrength() {
		Game g = new Game();
		// Knockback rises 0.4 per tier, from 0 for wood to 2 for netherite. Each sword hits a
		// fresh zombie at x 2, so the push is along +x.
		for (var sword : Map.of(WOOD_STICK_SWORD, 0.0, GOLD_STICK_SWORD, 0.4, STONE_STICK_SWORD, 0.8, IRON_STICK_SWORD, 1.2, DIAMOND_STICK_SWORD, 1.6, NETHERITE_STICK_SWORD, 2.0).entrySet()) {
			g.hold(sword.getKey(), 1);
			Zombie zombie = g.spawn(EntityType.ZOMBIE, 2, 0, 0);
			g.player.attack(zombie);
			assertEquals(new Vec3(sword.getValue(), 0, 0), zombie.getDeltaMovement(), sword.getKey().getId().toString());
		}
	}

	@Test
	void criticalHitFreezesThenLaunches() {
		Game g = new Game();
		g.hold(NETHERITE_STICK_SWORD, 1);
		g.look(-90, 0);
		Zombie zombie = g.spawn(EntityType.ZOMBIE, 2, 0, 0);
		// A fall distance of 1 makes this attack a critical hit.
		g.player.fallDistance = 1;
		g.player.attack(zombie);
		g.tick(1);
		for (var frozen : List.of(g.player, zombie)) {
			assertTrue(frozen.isNoGravity());
			// Both the attacker and the target float with slowness level 250 for the freeze.
			assertEquals(250, frozen.getEffect(MobEffects.SLOWNESS).getAmplifier());
		}
		assertTrue(zombie.getData(AnvilFlattenAttachments.CRIT_FROZEN.get()));
		assertEquals(IfcraftinghadconsequencesagainModSounds.STICKSWORDHIT.get(), g.level.sounds.get(0).sound());
		g.tick(19);
		// For 20 ticks after the hit, the target keeps zero velocity.
		assertEquals(Vec3.ZERO, zombie.getDeltaMovement());
		g.tick(1);
		assertFalse(zombie.getData(AnvilFlattenAttachments.CRIT_FROZEN.get()) || zombie.isNoGravity() || g.player.isNoGravity());
		assertFalse(zombie.hasEffect(MobEffects.SLOWNESS));
		// On the 21st tick the freeze lifts and the netherite sword launches the zombie at (8,
		// 0.5, 0).
		Game.assertNear(new Vec3(8, 0.5, 0), zombie.getDeltaMovement());
	}

	@Test
	void zeroStrengthCritStillUnfreezes() {
		Game g = new Game();
		g.hold(WOOD_STICK_SWORD, 1);
		Zombie zombie = g.spawn(EntityType.ZOMBIE, 2, 0, 0);
		g.player.fallDistance = 1;
		g.player.attack(zombie);
		g.tick(21);
		assertFalse(zombie.getData(AnvilFlattenAttachments.CRIT_FROZEN.get()) || zombie.isNoGravity());
		// With strength 0 the freeze still lifts on time, but no launch follows.
		assertEquals(Vec3.ZERO, zombie.getDeltaMovement());
	}

	private static CannonBallProjectileEntity ball(Game g, double x, double y, double z) {
		return g.spawn(IfcraftinghadconsequencesagainModEntities.CANNON_BALL_PROJECTILE.get(), x, y, z);
	}

	/**
	 * A deflected ball is marked as fired, gets a 30-tick grace period and moves at 1.8 along +x,
	 * then is crit-frozen on the next tick.
	 */
	private static void assertDeflected(Game g, CannonBallProjectileEntity ball) {
		assertTrue(ball.getPersistentData().getBooleanOr(CannonballHandler.FIRED_KEY, false));
		assertEquals(30, ball.getPersistentData().getIntOr(CannonballHandler.GRACE_KEY, 0));
		assertEquals(1.8, ball.getPersistentData().getDoubleOr(CannonballHandler.VX, 0), 1e-9);
		g.tick(1);
		assertTrue(ball.getData(AnvilFlattenAttachments.CRIT_FROZEN.get()));
	}

	@Test
	void stickSwordDeflectsACannonballItHits() {
		Game g = new Game();
		g.hold(IRON_STICK_SWORD, 1);
		g.look(-90, 0);
		CannonBallProjectileEntity ball = ball(g, 2, 1, 0);
		g.player.attack(ball);
		// The ball's 10 health is unchanged, so the hit deflects rather than damages.
		assertEquals(10, ball.getHealth());
		assertDeflected(g, ball);
	}

	@Test
	void swingAtAirDeflectsTheNearestBallInView() {
		Game g = new Game();
		g.hold(STONE_STICK_SWORD, 1);
		g.look(-90, 0);
		g.mc.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(STONE_STICK_SWORD.get()));
		// Only the ball at x 3 is in view and in reach. The one at x 4 is farther, the one at x -2
		// is behind, and the one at x 5 is out of reach.
		CannonBallProjectileEntity near = ball(g, 3, 1.2, 0), far = ball(g, 4, 1.2, 0), behind = ball(g, -2, 1.2, 0), outOfReach = ball(g, 5, 1.2, 0);
		g.mc.startAttack();
		for (var untouched : List.of(far, behind, outOfReach))
			assertFalse(untouched.getPersistentData().contains(CannonballHandler.FIRED_KEY));
		assertDeflected(g, near);
	}

	@Test
	void heavyShieldLaunchesTheAttackerAndCoolsDown() {
		Game g = new Game();
		ItemStack shield = new ItemStack(HEAVY_SHIELD.get());
		g.player.setItemInHand(InteractionHand.OFF_HAND, shield);
		g.look(-90, 0);
		g.player.gameMode.useItem(g.player, g.level, shield, InteractionHand.OFF_HAND);
		// Five ticks are exactly the 0.25 s needed before the shield blocks.
		g.tick(5);
		Zombie zombie = g.spawn(EntityType.ZOMBIE, 2, 0, 0);
		g.player.hurtServer(g.level, g.level.damageSources().mobAttack(zombie), 4);
		assertEquals(20, g.player.getHealth());
		// The blocked 4 damage leaves the player at full health, and the attacker is thrown to
		// (15, 5, 0).
		Game.assertNear(new Vec3(15, 5, 0), zombie.getDeltaMovement());
		assertTrue(g.player.getCooldowns().isOnCooldown(shield));
	}

	@Test
	void heavyShieldInTheMainHandCoolsDownWithoutALivingAttacker() {
		Game g = new Game();
		ItemStack shield = g.hold(HEAVY_SHIELD, 1);
		g.use();
		g.tick(5);
		// GENERIC_KILL has no attacker, yet the raised shield still goes on cooldown.
		g.player.hurtServer(g.level, new DamageSource(g.level.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(DamageTypes.GENERIC_KILL)), 4);
		assertTrue(g.player.getCooldowns().isOnCooldown(shield));
	}

	@Test
	void soulSwordKillsFeedASonicBoom() {
		Game g = new Game();
		g.hold(SOULD_SWORD, 1);
		Zombie victim = g.spawn(EntityType.ZOMBIE, 1, 0, 0);
		victim.setHealth(1);
		g.player.attack(victim);
		// One kill stores one soul on the player.
		assertEquals(1, g.player.getData(AnvilFlattenAttachments.SOUL_COUNT.get()));
		Zombie near = g.spawn(EntityType.ZOMBIE, 3, 0, 0), far = g.spawn(EntityType.ZOMBIE, 6, 0, 0);
		g.use();
		assertEquals(SoundEvents.WARDEN_SONIC_BOOM, g.level.sounds.get(1).sound());
		// The boom hits the zombie at distance 3 for 10.5 and misses the one at 6. It uses up the
		// souls and starts a cooldown.
		assertEquals(20 - 10.5f, near.getHealth());
		assertEquals(20, far.getHealth());
		assertEquals(0, g.player.getData(AnvilFlattenAttachments.SOUL_COUNT.get()));
		assertTrue(g.player.getCooldowns().isOnCooldown(g.player.getMainHandItem()));
		g.tick(40);
		g.use();
		// After the 40-tick wait, using the sword with no souls adds no sound.
		assertEquals(2, g.level.sounds.size());
	}

	@Test
	void soulCountStopsAtAHundred() {
		Game g = new Game();
		g.hold(SOULD_SWORD, 1);
		g.player.setData(AnvilFlattenAttachments.SOUL_COUNT.get(), 100);
		Zombie victim = g.spawn(EntityType.ZOMBIE, 1, 0, 0);
		victim.setHealth(1);
		g.player.attack(victim);
		// The count stays at 100 when a kill happens at the cap.
		assertEquals(100, g.player.getData(AnvilFlattenAttachments.SOUL_COUNT.get()));
	}

	@Test
	void anvilSwordFlattensForGood() {
		Game g = new Game();
		g.hold(ANVIL_SWORD, 1);
		Zombie zombie = g.spawn(EntityType.ZOMBIE, 1, 0, 0);
		g.player.attack(zombie);
		CompoundTag saved = zombie.saveWithoutId(new CompoundTag());
		Zombie reloaded = g.spawn(EntityType.ZOMBIE, 1, 0, 0);
		reloaded.load(saved);
		// The flag survives a save and load into a different zombie.
		assertTrue(reloaded.getData(AnvilFlattenAttachments.FLATTENED.get()));
	}
}
