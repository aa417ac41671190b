/*
 * Base for jukebox blocks that accept records themselves. useItemOn fills an empty jukebox from
 * the held stack on the server, then calls the subclass hook onDiscInserted with the same level
 * and position.
 */
package net.mcreator.ifcraftinghadconsequencesagain.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.JukeboxBlock;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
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

	// The game's record insertion only takes records into Blocks.JUKEBOX, so this block takes them itself.
	@Override
	protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// An occupied jukebox, an item that isn't playable, or a missing jukebox block entity all
		// pass the click on to the empty-hand handling.
		if (state.getValue(HAS_RECORD) || !stack.has(DataComponents.JUKEBOX_PLAYABLE) || !(level.getBlockEntity(pos) instanceof JukeboxBlockEntity jukebox))
			return InteractionResult.TRY_WITH_EMPTY_HAND;
		// The client only reports SUCCESS so the hand swings; the record moves only on the server.
		if (!level.isClientSide()) {
			// One item is taken from the held stack and stored before the hook runs, so
			// onDiscInserted already sees the record in the block entity.
			jukebox.setTheItem(stack.consumeAndReturn(1, player));
			onDiscInserted(level, pos);
		}
		return InteractionResult.SUCCESS;
	}
}
