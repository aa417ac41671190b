// Stand-in for Minecraft's LiquidBlock: level 0 is a source, any other level is flowing.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public class LiquidBlock extends Block {
	public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL;
	private final Fluid source, flowing;

	public LiquidBlock(Fluid source, Fluid flowing, Properties properties) {
		super(properties);
		this.source = source;
		this.flowing = flowing;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(LEVEL);
	}

	public FluidState getFluidState(BlockState state) {
		// Flowing states carry no amount here; the game maps each level to a height.
		return state.getValue(LEVEL) == 0 ? new FluidState(source, true) : new FluidState(flowing, false);
	}
}
