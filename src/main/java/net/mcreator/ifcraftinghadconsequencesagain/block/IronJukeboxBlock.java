/*
 * A jukebox block with wood sounds, hardness 1 and resistance 10. Each disc insertion is reported
 * to IronJukeboxHandler with the block's dimension, position and the current game time.
 */
package net.mcreator.ifcraftinghadconsequencesagain.block;

import net.mcreator.ifcraftinghadconsequencesagain.IronJukeboxHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class IronJukeboxBlock extends CustomJukeboxBlock {
	public IronJukeboxBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.WOOD).strength(1f, 10f));
	}

	@Override
	protected void onDiscInserted(Level level, BlockPos pos) {
		IronJukeboxHandler.markPlaying(level.dimension(), pos, level.getGameTime());
	}
}
