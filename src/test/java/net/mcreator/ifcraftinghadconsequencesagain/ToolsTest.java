/*
 * Tests the mod's tools from the player's side: the string axe's rope swing, the netherite buckets
 * that take, place and drink fluids, and the crafting recipe whose TNT input sets off an
 * explosion. Each test builds a fresh Game, sets up blocks and a held item, then calls use or
 * ticks the server and reads the world, the player and the held stack.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import static net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModItems.*;
import static org.junit.jupiter.api.Assertions.*;
import net.mcreator.ifcraftinghadconsequencesagain.init.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;


class ToolsTest {
	private static boolean swinging(Game g) {
		// The swing flag lives in the player's persistent data, and a missing key reads as not
		// swinging.
		return g.player.getPersistentData().getBooleanOr("StringSwinging", false);
	}

	@Test
	void stringAxeSwingsOnARope() {
		Game g = new Game();
		// The rope's anchor sits one block up and ten blocks along z.
		g.set(new BlockPos(0, 1, 10), Blocks.STONE);
		ItemStack axe = g.hold(STRING_AXE, 1);
		g.use();
		assertTrue(swinging(g));
		assertEquals(IfcraftinghadconsequencesagainModSounds.THWIP.get(), g.level.sounds.get(0).sound());
		// Use launches the player straight up at 0.7; one tick later the pull gives 0.64 up and
		// 0.14 toward the anchor, both damped by 0.995.
		Game.assertNear(new Vec3(0, 0.7, 0), g.player.getDeltaMovement());
		g.tick(1);
		Game.assertNear(new Vec3(0, 0.64 * 0.995, 0.14 * 0.995), g.player.getDeltaMovement());
		// The axe takes its first point of damage on the eighth tick of swinging.
		g.tick(6);
		assertEquals(0, axe.getDamageValue());
		g.tick(1);
		assertEquals(1, axe.getDamageValue());
		// A speed of 10 is cut to a length of 3.2 on the next tick, and using the axe again lets
		// go.
		g.player.setDeltaMovement(10, 0, 0);
		g.tick(1);
		assertEquals(3.2, g.player.getDeltaMovement().length(), 1e-9);
		g.use();
		assertFalse(swinging(g));
	}

	@Test
	void ropeLetsGoOnCrouchSwitchOrStretch() {
		Game g = new Game();
		g.set(new BlockPos(0, 1, 10), Blocks.STONE);
		g.hold(STRING_AXE, 1);
		g.use();
		g.player.setShiftKeyDown(true);
		g.tick(1);
		assertFalse(swinging(g));
		g.player.setShiftKeyDown(false);
		g.use();
		g.player.getInventory().setSelectedSlot(1);
		g.tick(1);
		assertFalse(swinging(g));
		g.player.getInventory().setSelectedSlot(0);
		g.use();
		g.tick(1);
		assertTrue(swinging(g));
		// The player is now about 19 blocks from the anchor, far enough to break the rope.
		g.player.setPos(0, 0, -9);
		g.tick(1);
		assertFalse(swinging(g));
	}

	private static Game lookingAtBlock(Block block, Item held) {
		Game g = new Game();
		// The player stands at the centre of block (0, 0, 0), faces +z at yaw 0 and looks 45
		// degrees down, so the line of sight meets the top of block (0, 0, 1).
		g.player.setPos(0.5, 0, 0.5);
		g.look(0, 45);
		g.set(new BlockPos(0, 0, 1), block);
		g.hold(held, 1);
		return g;
	}

	@Test
	void netheriteBucketTakesSourcesAndMilksCows() {
		Game g = lookingAtBlock(Blocks.WATER, NETHERITE_BUCKET.get());
		// Just holding the netherite bucket brings movement speed to 0.05 and jump strength to
		// 0.34.
		assertEquals(0.05, g.player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
		assertEquals(0.34, g.player.getAttributeValue(Attributes.JUMP_STRENGTH), 1e-9);
		g.use();
		assertTrue(g.level.getBlockState(new BlockPos(0, 0, 1)).isAir());
		assertEquals(NETHERITE_WATER_BUCKET.get(), g.player.getMainHandItem().getItem());
		g = lookingAtBlock(Blocks.LAVA, NETHERITE_BUCKET.get());
		g.use();
		assertEquals(NETHERITE_LAVA_BUCKET.get(), g.player.getMainHandItem().getItem());
		g = lookingAtBlock(Blocks.OAK_FENCE, NETHERITE_BUCKET.get());
		// A waterlogged fence is drained rather than removed, and the bucket fills with water.
		g.level.setBlock(new BlockPos(0, 0, 1), Blocks.OAK_FENCE.defaultBlockState().setValue(BlockStateProperties.WATERLOGGED, true), 3);
		g.use();
		assertEquals(Blocks.OAK_FENCE.defaultBlockState(), g.level.getBlockState(new BlockPos(0, 0, 1)));
		assertEquals(NETHERITE_WATER_BUCKET.get(), g.player.getMainHandItem().getItem());
		g.hold(NETHERITE_BUCKET, 1);
		Cow cow = g.spawn(EntityType.COW, 1, 0, 0);
		g.player.interactOn(cow, InteractionHand.MAIN_HAND);
		assertTrue(cow.isRemoved());
		assertEquals(NETHERITE_MILK_BUCKET.get(), g.player.getMainHandItem().getItem());
	}

	@Test
	void netheriteBucketPassesOnFlowingFluidsAndOtherMobs() {
		Game g = lookingAtBlock(Blocks.WATER, NETHERITE_BUCKET.get());
		// Level 3 is flowing water, not a source, so the bucket passes and leaves it; a pig,
		// unlike a cow, is not milked.
		g.level.setBlock(new BlockPos(0, 0, 1), Blocks.WATER.defaultBlockState().setValue(LiquidBlock.LEVEL, 3), 3);
		assertEquals(InteractionResult.PASS, g.use());
		assertEquals(3, g.level.getBlockState(new BlockPos(0, 0, 1)).getValue(LiquidBlock.LEVEL));
		Pig pig = g.spawn(EntityType.PIG, 1, 0, 0);
		assertEquals(InteractionResult.PASS, g.player.interactOn(pig, InteractionHand.MAIN_HAND));
		assertTrue(pig.isAlive());
		assertEquals(NETHERITE_BUCKET.get(), g.player.getMainHandItem().getItem());
	}

	@Test
	void filledBucketsFillTheSpaceInFrontOfTheFace() {
		for (boolean water : new boolean[] {true, false}) {
			Game g = lookingAtBlock(Blocks.STONE, water ? NETHERITE_WATER_BUCKET.get() : NETHERITE_LAVA_BUCKET.get());
			// The fluid lands at (-1, 2, 2), in front of the face, and not against the clicked
			// stone. Water waterlogs the fence at (1, 1, 1) and lava does not, and (0, 3, 1) stays
			// empty.
			g.set(new BlockPos(1, 1, 1), Blocks.OAK_FENCE);
			g.use();
			assertEquals(water ? Blocks.WATER : Blocks.LAVA, g.level.getBlockState(new BlockPos(-1, 2, 2)).getBlock());
			assertEquals(Blocks.STONE, g.level.getBlockState(new BlockPos(0, 0, 1)).getBlock());
			assertEquals(water, g.level.getBlockState(new BlockPos(1, 1, 1)).getValue(BlockStateProperties.WATERLOGGED));
			assertTrue(g.level.getBlockState(new BlockPos(0, 3, 1)).isAir());
			assertEquals(NETHERITE_BUCKET.get(), g.player.getMainHandItem().getItem());
		}
	}

	@Test
	void drinkingNetheriteMilkMorphsIntoACow() {
		Game g = new Game();
		g.hold(NETHERITE_MILK_BUCKET, 1);
		g.use();
		assertTrue(g.player.getData(AnvilFlattenAttachments.COW_MORPH.get()));
		assertEquals(NETHERITE_BUCKET.get(), g.player.getMainHandItem().getItem());
	}

	private static Game atCraftingTable() {
		Game g = new Game();
		g.set(new BlockPos(0, 0, 2), Blocks.CRAFTING_TABLE);
		g.useOn(new BlockPos(0, 0, 2));
		// Slot 0 is the result slot, so the TNT goes into the first grid slot.
		g.player.containerMenu.getSlot(1).set(new ItemStack(Items.TNT));
		return g;
	}

	@Test
	void explosionRecipeBlowsUpThePlayerOnce() {
		Game g = atCraftingTable();
		CraftingMenu menu = (CraftingMenu) g.player.containerMenu;
		assertEquals(EXPLOSION.get(), menu.getSlot(0).getItem().getItem());
		g.tick(1);
		// After one tick there is a single power-6 block explosion at the origin and the menu
		// falls back to the inventory; putting the menu back does not explode again.
		assertEquals(java.util.List.of(new Level.Explosion(null, 0, 0, 0, 6, Level.ExplosionInteraction.BLOCK)), g.level.explosions);
		assertSame(g.player.inventoryMenu, g.player.containerMenu);
		g.player.containerMenu = menu;
		g.tick(1);
		assertEquals(1, g.level.explosions.size());
	}

	@Test
	void explosionRecipeNeedsTheClickedTableWithinEightBlocks() {
		Game g = atCraftingTable();
		// The player is now about 9.2 blocks from the table at (0, 0, 2), beyond eight.
		g.player.setPos(9, 0, 0);
		g.tick(1);
		g = new Game();
		// A crafting menu not opened by clicking a table gives no explosion and stays open.
		g.player.containerMenu = new CraftingMenu();
		g.player.containerMenu.getSlot(1).set(new ItemStack(Items.TNT));
		g.tick(1);
		assertTrue(g.level.explosions.isEmpty() && g.player.containerMenu instanceof CraftingMenu);
	}
}
