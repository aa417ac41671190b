// Stand-in for Minecraft's BlockBehaviour: block properties and the use hooks that a BlockState calls.
package net.minecraft.world.level.block.state;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.TRY_WITH_EMPTY_HAND;
	}

	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public static class Properties {
		boolean replaceable, air, hasCollision = true;
		ToIntFunction<BlockState> lightEmission = state -> 0;

		public static Properties of() { return new Properties(); }
		// Nothing is mined on the stand-in, so sound, strength and tool needs are not kept.
		public Properties sound(SoundType type) { return this; }
		public Properties strength(float destroyTime, float resistance) { return this; }
		public Properties requiresCorrectToolForDrops() { return this; }
		public Properties lightLevel(ToIntFunction<BlockState> light) { lightEmission = light; return this; }
		public Properties replaceable() { replaceable = true; return this; }
		public Properties noCollision() { hasCollision = false; return this; }
		/**
		 * Also makes the block replaceable and non-colliding; the game's air() sets only the air
		 * flag.
		 */
		public Properties air() { air = true; return replaceable().noCollision(); }
	}
}
