// Stand-in for Minecraft's DispenserBlockEntity: nine slots.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class DispenserBlockEntity extends BlockEntity {
	private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(9, ItemStack.EMPTY));

	public DispenserBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityType.DISPENSER, pos, state);
	}

	public int getContainerSize() { return items.size(); }
	public ItemStack getItem(int slot) { return items.get(slot); }
	/**
	 * Stores the stack as given; Minecraft also caps its size and marks the entity changed.
	 */
	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
}
