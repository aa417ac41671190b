/*
 * Adds the iron and netherite jukebox blocks to the vanilla jukebox block entity type's valid
 * blocks, so those blocks can hold a jukebox block entity.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModBlocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;

public class JukeboxSetup {
	public static void registerJukeboxBlocks(BlockEntityTypeAddBlocksEvent event) {
		event.modify(BlockEntityType.JUKEBOX, IfcraftinghadconsequencesagainModBlocks.IRON_JUKEBOX.get(), IfcraftinghadconsequencesagainModBlocks.NETHERITE_JUKEBOX.get());
	}
}
