/*
 * A jukebox block with netherite sounds, hardness 50 and resistance 1200. It gives light level 15
 * while JukeboxBlock.HAS_RECORD is true and 0 otherwise, and each disc insertion is reported to
 * NetheriteJukeboxHandler with dimension, position and game time.
 */
package net.mcreator.ifcraftinghadconsequencesagain.block;

import net.mcreator.ifcraftinghadconsequencesagain.NetheriteJukeboxHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.JukeboxBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class NetheriteJukeboxBlock extends CustomJukeboxBlock {
	public NetheriteJukeboxBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.NETHERITE_BLOCK).strength(50f, 1200f).lightLevel(state -> state.getValue(JukeboxBlock.HAS_RECORD) ? 15 : 0));
	}

	@Override
	protected void onDiscInserted(Level level, BlockPos pos) {
		NetheriteJukeboxHandler.markPlaying(level.dimension(), pos, level.getGameTime());
	}
}
