// Stand-in for Minecraft's JukeboxBlock: takes a record into its block entity (only Blocks.JUKEBOX's) and hands it back.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class JukeboxBlock extends Block implements EntityBlock {
	public static final BooleanProperty HAS_RECORD = BlockStateProperties.HAS_RECORD;

	public JukeboxBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(HAS_RECORD);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new JukeboxBlockEntity(pos, state);
	}

	@Override
	protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		if (!state.is(Blocks.JUKEBOX) || state.getValue(HAS_RECORD) || !stack.has(DataComponents.JUKEBOX_PLAYABLE)
				|| !(level.getBlockEntity(pos) instanceof JukeboxBlockEntity jukebox))
			return InteractionResult.TRY_WITH_EMPTY_HAND;
		// Unlike Minecraft, inserting here raises no game event and awards no statistic.
		if (!level.isClientSide())
			jukebox.setTheItem(stack.consumeAndReturn(1, player));
		return InteractionResult.SUCCESS;
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		if (!state.getValue(HAS_RECORD) || !(level.getBlockEntity(pos) instanceof JukeboxBlockEntity jukebox))
			return InteractionResult.PASS;
		if (!level.isClientSide())
			jukebox.popOutTheItem();
		return InteractionResult.SUCCESS;
	}
}
