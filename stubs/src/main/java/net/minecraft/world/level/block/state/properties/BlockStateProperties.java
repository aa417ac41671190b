// Stand-in for Minecraft's BlockStateProperties that the mod and the host use.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.*;

public class BlockStateProperties {
	public static final BooleanProperty WATERLOGGED = BooleanProperty.create("waterlogged");
	public static final BooleanProperty HAS_RECORD = BooleanProperty.create("has_record");
	public static final EnumProperty<Direction> FACING = EnumProperty.create("facing", Direction.class);
	public static final IntegerProperty LEVEL = IntegerProperty.create("level", 0, 15);
}
