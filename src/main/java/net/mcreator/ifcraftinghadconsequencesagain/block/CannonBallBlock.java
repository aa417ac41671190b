/*
 * A block with metal sounds, hardness 2 and blast resistance 12 that drops only when mined with
 * the correct tool.
 */
package net.mcreator.ifcraftinghadconsequencesagain.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CannonBallBlock extends Block {
	public CannonBallBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(2f, 12f).requiresCorrectToolForDrops());
	}
}
