// Stand-in for Minecraft's CraftingTableBlock: opens a crafting menu.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class CraftingTableBlock extends Block {
	public CraftingTableBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		// Sets the menu directly; Minecraft opens it through openMenu and awards a statistic.
		if (!level.isClientSide())
			player.containerMenu = new CraftingMenu();
		return InteractionResult.SUCCESS;
	}
}
