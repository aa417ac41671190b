// Stand-in for Minecraft's JukeboxBlockEntity: holds the record and flips HAS_RECORD with it.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class JukeboxBlockEntity extends BlockEntity {
	private ItemStack item = ItemStack.EMPTY;

	public JukeboxBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityType.JUKEBOX, pos, state);
	}


	/** Starting a record shows as level event 1010, as the game tells clients to play it. */
	public void setTheItem(ItemStack stack) {
		item = stack;
		level.setBlock(worldPosition, level.getBlockState(worldPosition).setValue(JukeboxBlock.HAS_RECORD, !stack.isEmpty()), 2);
		if (!stack.isEmpty())
			level.levelEvent(1010, worldPosition, 0);
	}

	public void popOutTheItem() {
		// An item entity is made even when no record is held; the game skips the drop then.
		level.addFreshEntity(new ItemEntity(level, worldPosition.getX() + 0.5, worldPosition.getY() + 1, worldPosition.getZ() + 0.5, item));
		setTheItem(ItemStack.EMPTY);
	}
}
