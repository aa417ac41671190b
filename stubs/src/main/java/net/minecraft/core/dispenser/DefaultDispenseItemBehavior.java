// Stand-in for Minecraft's DefaultDispenseItemBehavior: by default drops one item in front of the dispenser.
package net.minecraft.core.dispenser;

import net.minecraft.core.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
	@Override
	public final ItemStack dispense(BlockSource source, ItemStack stack) {
		ItemStack rest = execute(source, stack);
		source.level().levelEvent(1000, source.pos(), 0);
		return rest;
	}

	protected ItemStack execute(BlockSource source, ItemStack stack) {
		Direction facing = source.state().getValue(DispenserBlock.FACING);
		BlockPos front = source.pos().relative(facing);
		// Unlike the game, the item sits still at the front block's centre, with no random throw.
		source.level().addFreshEntity(new ItemEntity(source.level(), front.getX() + 0.5, front.getY() + 0.5, front.getZ() + 0.5, stack.split(1)));
		return stack;
	}
}
