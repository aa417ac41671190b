/*
 * Gameplay tests for the cannon dispenser item and its cannon balls, run inside a Game test world
 * with a server player and a client. They check firing from the hand, firing from a dispenser and
 * firing by armed mobs, along with ammo use, durability, recoil, ball motion, the shooter grace
 * period and explosions. Balls are found by searching near the player, and shots are counted by
 * explosion sounds.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import static net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModItems.*;
import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import net.mcreator.ifcraftinghadconsequencesagain.entity.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;



class CannonTest {
	private static List<CannonBallProjectileEntity> balls(Game g) {
		// Searching 100 blocks around the player covers every ball any of these tests can produce.
		return g.level.getEntitiesOfClass(CannonBallProjectileEntity.class, g.player.getBoundingBox().inflate(100));
	}

	private static long shots(Game g) {
		// Each shot plays one GENERIC_EXPLODE sound, so this counts shots, not explosions.
		return g.level.sounds.stream().filter(s -> s.sound() == SoundEvents.GENERIC_EXPLODE.value()).count();
	}

	@Test
	void handheldCannonFiresABallFromTheInventory() {
		Game g = new Game();
		ItemStack cannon = g.hold(CANNON_DISPENSER, 1);
		g.player.getInventory().setItem(5, new ItemStack(CANNON_BALL.get(), 3));
		// Yaw -90 faces +x, so all expected positions and velocities lie on the x axis.
		g.look(-90, 0);
		g.use();
		// Ammo comes from any inventory slot, here slot 5 (3 becomes 2); one shot costs one point
		// of durability.
		assertEquals(2, g.player.getInventory().getItem(5).getCount());
		assertEquals(1, cannon.getDamageValue());
		// Recoil pushes the shooter 0.4 back along -x.
		Game.assertNear(new Vec3(-0.4, 0, 0), g.player.getDeltaMovement());
		CannonBallProjectileEntity ball = balls(g).get(0);
		// The ball spawns one block ahead at the eye height of 1.62.
		Game.assertNear(new Vec3(1, 1.62, 0), ball.position());
		assertEquals(1, ball.getBbWidth());
		assertEquals(1, ball.getBbHeight());
		g.tick(1);
		// Trace for one tick: 2 is multiplied by 0.99 drag to give 1.98 on x, and gravity 0.045
		// times 0.99 gives -0.04455 on y.
		Game.assertNear(new Vec3(1.98, -0.04455, 0), ball.getDeltaMovement());
	}

	@Test
	void handheldCannonWithoutAmmoDoesNothing() {
		Game g = new Game();
		ItemStack cannon = g.hold(CANNON_DISPENSER, 1);
		g.use();
		assertTrue(balls(g).isEmpty());
		assertEquals(0, cannon.getDamageValue());
	}

	@Test
	void handheldCannonClickedOnABlockFiresOnce() {
		Game g = new Game();
		ItemStack cannon = g.hold(CANNON_DISPENSER, 1);
		// Both the client and server players need the cannon and ammo, because the click starts on
		// the client; a single ball shows that block use and air use don't both fire.
		g.mc.player.setItemInHand(InteractionHand.MAIN_HAND, cannon);
		for (var p : List.of(g.player, g.mc.player))
			p.getInventory().setItem(1, new ItemStack(CANNON_BALL.get(), 2));
		BlockPos pos = new BlockPos(1, 0, 0);
		g.set(pos, Blocks.STONE);
		g.mc.startUseItem(new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
		assertEquals(1, balls(g).size());
		assertEquals(1, cannon.getDamageValue());
	}

	@Test
	void ballSparesItsShooterForTenTicks() {
		Game g = new Game();
		g.hold(CANNON_DISPENSER, 1);
		g.player.getInventory().setItem(1, new ItemStack(CANNON_BALL.get()));
		g.use();
		CannonBallProjectileEntity ball = balls(g).get(0);
		// Eleven ticks with the player standing on the ball's path. No explosion during them
		// proves the grace period; the check after the loop shows the blast comes right after it
		// ends.
		for (int t = 0; t <= 10; t++) {
			assertTrue(g.level.explosions.isEmpty());
			// stands where the ball's next move (its gravity, then drag) takes it
			var data = ball.getPersistentData();
			// Predicts the next position the way the ball moves: gravity 0.045 is taken off y,
			// then all axes are scaled by 0.99.
			g.player.setPos(ball.getX() + data.getDoubleOr(CannonballHandler.VX, 0) * 0.99,
					ball.getY() + (data.getDoubleOr(CannonballHandler.VY, 0) - 0.045) * 0.99, ball.getZ() + data.getDoubleOr(CannonballHandler.VZ, 0) * 0.99);
			g.tick(1);
		}
		// A power 2.5 TNT-type explosion centred on the ball, caused by the ball itself.
		assertEquals(List.of(new Level.Explosion(ball, ball.getX(), ball.getY(), ball.getZ(), 2.5f, Level.ExplosionInteraction.TNT)), g.level.explosions);
		assertTrue(ball.isRemoved());
	}

	@Test
	void ballExplodesOnABlockEvenDuringGrace() {
		Game g = new Game();
		g.hold(CANNON_DISPENSER, 1);
		g.player.getInventory().setItem(1, new ItemStack(CANNON_BALL.get()));
		g.look(-90, 0);
		// A wall at x 6, four blocks high, is in the ball's path at eye height.
		for (int y = 0; y < 4; y++)
			g.set(new BlockPos(6, y, 0), Blocks.STONE);
		g.use();
		g.tick(3);
		assertEquals(1, g.level.explosions.size());
		// The blast centre at 5.5 is half a block, the ball's half-width, before the wall face, so
		// block contact ends the grace early.
		assertEquals(5.5, g.level.explosions.get(0).x(), 1e-9);
	}

	@Test
	void dispenserFiresLoadedCannonballs() {
		Game g = new Game();
		BlockPos pos = new BlockPos(0, 5, 0);
		// A dispenser at (0,5,0) facing east fires from the centre of the block in front of it.
		BlockState state = Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, Direction.EAST);
		g.level.setBlock(pos, state, 3);
		DispenserBlockEntity dispenser = (DispenserBlockEntity) g.level.getBlockEntity(pos);
		dispenser.setItem(0, new ItemStack(CANNON_BALL.get(), 2));
		((DispenserBlock) Blocks.DISPENSER).dispenseFrom(g.level, state, pos);
		assertEquals(1, dispenser.getItem(0).getCount());
		CannonBallProjectileEntity ball = balls(g).get(0);
		Game.assertNear(new Vec3(1.5, 5.5, 0.5), ball.position());
		// Dispenser shots move at speed 2 with no downward start.
		Game.assertNear(new Vec3(2, 0, 0), ball.getDeltaMovement());
	}

	@Test
	void armedMobFiresAtThePlayerOnItsCooldown() {
		Game g = new Game();
		ItemStack cannon = g.hold(CANNON_DISPENSER, 1);
		Zombie zombie = g.spawn(EntityType.ZOMBIE, 0, 0, 5);
		// Using the cannon on a mob gives it away and empties the player's stack.
		g.player.interactOn(zombie, InteractionHand.MAIN_HAND);
		assertEquals(CANNON_DISPENSER.get(), zombie.getMainHandItem().getItem());
		assertTrue(cannon.isEmpty());
		g.tick(1);
		assertEquals(1, shots(g));
		// Aim runs from the zombie's firing point (0, 2.45, 5) to the player's eyes, scaled to
		// speed 2.
		Game.assertNear(g.player.getEyePosition().subtract(new Vec3(0, 2.45, 5)).normalize().scale(2), balls(g).get(0).getDeltaMovement());
		g.tick(50);
		assertEquals(1, shots(g));
		g.tick(1);
		// The second shot comes 51 ticks after the first.
		assertEquals(2, shots(g));
	}

	@Test
	void armedMobSparesCreativePlayersWhoKeepTheCannon() {
		Game g = new Game();
		g.player.getAbilities().instabuild = true;
		ItemStack cannon = g.hold(CANNON_DISPENSER, 1);
		Zombie zombie = g.spawn(EntityType.ZOMBIE, 0, 0, 5);
		g.player.interactOn(zombie, InteractionHand.MAIN_HAND);
		// In creative the cannon stays with the player, and the zombie never fires.
		assertEquals(1, cannon.getCount());
		g.tick(5);
		assertEquals(0, shots(g));
	}
}
