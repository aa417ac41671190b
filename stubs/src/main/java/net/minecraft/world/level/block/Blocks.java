// Stand-in for Minecraft's vanilla blocks that the mod and the host use.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.BlockBehaviour.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public class Blocks {
	public static final Block AIR = register("air", new Block(Properties.of().air()));
	public static final Block STONE = register("stone", new Block(Properties.of()));
	public static final Block DIRT = register("dirt", new Block(Properties.of()));
	public static final Block GRASS_BLOCK = register("grass_block", new Block(Properties.of()));
	public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, Fluids.FLOWING_WATER, Properties.of().replaceable().noCollision()));
	public static final Block LAVA = register("lava", new LiquidBlock(Fluids.LAVA, Fluids.FLOWING_LAVA, Properties.of().replaceable().noCollision()));
	/**
	 * A plain block here; the game's TNT is its own class, with an unstable property and ignition.
	 */
	public static final Block TNT = register("tnt", new Block(Properties.of()));
	public static final Block CRAFTING_TABLE = register("crafting_table", new CraftingTableBlock(Properties.of()));
	public static final Block DISPENSER = register("dispenser", new DispenserBlock(Properties.of()));
	public static final Block JUKEBOX = register("jukebox", new JukeboxBlock(Properties.of()));
	public static final Block OAK_FENCE = register("oak_fence", new Block(Properties.of()) {
		@Override
		protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
			// Only the waterlogged property is defined; the game's fence also has one per
			// horizontal side.
			builder.add(BlockStateProperties.WATERLOGGED);
		}
	});

	private static Block register(String name, Block block) {
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
	}
}
