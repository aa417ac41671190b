/*
 * Carries out the netherite bucket's actions: taking up a water or lava source, pouring fluid into
 * a 3x3x3 volume, and milking a cow, which kills it. Blocks change and sounds play only on the
 * server. The returned stack or result is built on both sides. pickup and place return null when
 * the player is not looking at a usable block or fluid.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class NetheriteBucketLogic {
	public static ItemStack pickup(Level level, Player player, InteractionHand hand) {
		// SOURCE_ONLY lets the ray stop on fluid source blocks instead of passing through them.
		BlockHitResult hit = Item.getPlayerPOVHitResult(level, player, ClipContext.Fluid.SOURCE_ONLY);
		if (hit.getType() != HitResult.Type.BLOCK)
			return null;
		BlockPos pos = hit.getBlockPos();
		FluidState fluid = level.getFluidState(pos);
		if (!fluid.isSource())
			return null;
		boolean water = fluid.getType() == Fluids.WATER;
		// Any other source fluid is refused and its block is left unchanged.
		if (!water && fluid.getType() != Fluids.LAVA)
			return null;
		if (level instanceof ServerLevel server) {
			BlockState state = server.getBlockState(pos);
			// A waterlogged block keeps its block and only loses the water; any other source block
			// becomes air.
			if (state.hasProperty(BlockStateProperties.WATERLOGGED) && state.getValue(BlockStateProperties.WATERLOGGED))
				server.setBlock(pos, state.setValue(BlockStateProperties.WATERLOGGED, false), 3);
			else
				server.setBlock(pos, Blocks.AIR.defaultBlockState(), 11);
			server.playSound(null, pos, water ? SoundEvents.BUCKET_FILL : SoundEvents.BUCKET_FILL_LAVA, SoundSource.PLAYERS, 1.0f, 1.0f);
		}
		Item result = water ? IfcraftinghadconsequencesagainModItems.NETHERITE_WATER_BUCKET.get() : IfcraftinghadconsequencesagainModItems.NETHERITE_LAVA_BUCKET.get();
		// createFilledResult takes one bucket from the held stack and returns or inserts the
		// filled one; players with infinite materials keep their held stack.
		return ItemUtils.createFilledResult(player.getItemInHand(hand), player, new ItemStack(result));
	}

	public static ItemStack place(Level level, Player player, InteractionHand hand, boolean water) {
		// NONE lets the ray pass through fluids to the solid block behind them.
		BlockHitResult hit = Item.getPlayerPOVHitResult(level, player, ClipContext.Fluid.NONE);
		if (hit.getType() != HitResult.Type.BLOCK)
			return null;
		if (level instanceof ServerLevel server) {
			// Fills a 3x3x3 area around the block in front of the clicked face
			BlockPos center = hit.getBlockPos().relative(hit.getDirection());
			BlockState fluidBlock = water ? Blocks.WATER.defaultBlockState() : Blocks.LAVA.defaultBlockState();
			for (int dx = -1; dx <= 1; dx++) {
				for (int dy = -1; dy <= 1; dy++) {
					for (int dz = -1; dz <= 1; dz++) {
						// Example: clicking the top face of a block at (0, 64, 0) centres on (0,
						// 65, 0) and covers y 64 to 66, so the clicked block is in range but stays
						// unless it is replaceable.
						BlockPos p = center.offset(dx, dy, dz);
						BlockState s = server.getBlockState(p);
						// Water first waterlogs blocks that can hold it; a block already
						// waterlogged, and any block for lava, changes only if replaceable.
						if (water && s.hasProperty(BlockStateProperties.WATERLOGGED) && !s.getValue(BlockStateProperties.WATERLOGGED))
							server.setBlock(p, s.setValue(BlockStateProperties.WATERLOGGED, true), 3);
						else if (s.canBeReplaced())
							server.setBlock(p, fluidBlock, 3);
					}
				}
			}
			server.playSound(null, hit.getBlockPos(), water ? SoundEvents.BUCKET_EMPTY : SoundEvents.BUCKET_EMPTY_LAVA, SoundSource.PLAYERS, 1.0f, 1.0f);
		}
		return ItemUtils.createFilledResult(player.getItemInHand(hand), player, new ItemStack(IfcraftinghadconsequencesagainModItems.NETHERITE_BUCKET.get()));
	}

	public static InteractionResult milk(Player player, LivingEntity target, InteractionHand hand) {
		// Entities other than cows pass, so other interactions can still run.
		if (!(target instanceof Cow cow))
			return InteractionResult.PASS;
		if (target.level() instanceof ServerLevel server) {
			server.playSound(null, cow.blockPosition(), SoundEvents.BUCKET_FILL, SoundSource.PLAYERS, 1.0f, 1.0f);
			cow.kill(server);
		}
		ItemStack milk = new ItemStack(IfcraftinghadconsequencesagainModItems.NETHERITE_MILK_BUCKET.get());
		ItemStack held = player.getItemInHand(hand);
		// With infinite materials the held bucket stays, and one milk bucket is added only if none
		// is already carried.
		if (player.hasInfiniteMaterials()) {
			if (!player.getInventory().contains(milk))
				player.getInventory().add(milk);
		} else if (held.getCount() == 1)
			player.setItemInHand(hand, milk);
		else {
			// From a larger stack one bucket is taken, and the milk goes to the inventory or drops
			// at the player when there is no room.
			held.shrink(1);
			if (!player.getInventory().add(milk))
				player.drop(milk, false);
		}
		return InteractionResult.SUCCESS;
	}
}
