// Stand-in for Minecraft's FluidState.
package net.minecraft.world.level.material;

public record FluidState(Fluid getType, boolean isSource) {
	public boolean isEmpty() { return getType == Fluids.EMPTY; }
}
