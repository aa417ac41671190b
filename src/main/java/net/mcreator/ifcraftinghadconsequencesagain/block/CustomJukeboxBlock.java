package net.mcreator.ifcraftinghadconsequencesagain.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.JukeboxBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public abstract class CustomJukeboxBlock extends JukeboxBlock {
	public CustomJukeboxBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	/**
	 * Called on the server once a record has gone into the empty jukebox.
	 */
	protected abstract void onDiscInserted(Level level, BlockPos pos);

	@Override
	protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		InteractionResult result = super.useItemOn(stack, state, level, pos, player, hand, hit);
		if (!level.isClientSide() && !state.getValue(HAS_RECORD) && level.getBlockState(pos).getValue(HAS_RECORD))
			onDiscInserted(level, pos);
		return result;
	}
}
