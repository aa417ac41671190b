/*
 * Declares the mod's three blocks in one deferred register that the mod constructor attaches to
 * the mod bus. Each block is created from its class's properties constructor.
 */
package net.mcreator.ifcraftinghadconsequencesagain.init;

import java.util.function.Function;

import net.mcreator.ifcraftinghadconsequencesagain.IfcraftinghadconsequencesagainMod;
import net.mcreator.ifcraftinghadconsequencesagain.block.CannonBallBlock;
import net.mcreator.ifcraftinghadconsequencesagain.block.IronJukeboxBlock;
import net.mcreator.ifcraftinghadconsequencesagain.block.NetheriteJukeboxBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class IfcraftinghadconsequencesagainModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks(IfcraftinghadconsequencesagainMod.MODID);
	/**
	 * Holders resolve only after registration; calling get() earlier fails.
	 */
	public static final DeferredBlock<Block> CANNON_BALL = register("cannon_ball", CannonBallBlock::new);
	public static final DeferredBlock<Block> IRON_JUKEBOX = register("iron_jukebox", IronJukeboxBlock::new);
	public static final DeferredBlock<Block> NETHERITE_JUKEBOX = register("netherite_jukebox", NetheriteJukeboxBlock::new);

	/**
	 * Every block starts from empty default properties, so any hardness, sound or other settings
	 * have to come from the block's own constructor.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		return REGISTRY.registerBlock(name, supplier, BlockBehaviour.Properties.of());
	}
}
