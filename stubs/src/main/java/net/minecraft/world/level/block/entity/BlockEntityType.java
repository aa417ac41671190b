// Stand-in for Minecraft's BlockEntityType: which blocks may hold it.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityType<T extends BlockEntity> {
	public static final BlockEntityType<JukeboxBlockEntity> JUKEBOX = new BlockEntityType<>(Blocks.JUKEBOX);
	public static final BlockEntityType<DispenserBlockEntity> DISPENSER = new BlockEntityType<>(Blocks.DISPENSER);

	private final Set<Block> validBlocks = new HashSet<>();

	/**
	 * Takes no factory, so unlike Minecraft's it cannot create its block entity.
	 */
	private BlockEntityType(Block... blocks) {
		validBlocks.addAll(List.of(blocks));
	}

	public boolean isValid(BlockState state) { return validBlocks.contains(state.getBlock()); }
	public void addValidBlock(Block block) { validBlocks.add(block); }
}
