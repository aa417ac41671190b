// Stand-in for Minecraft's ClipContext: a ray and what it may stop at.
package net.minecraft.world.level;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class ClipContext {
	private final Vec3 from, to;
	private final Fluid fluid;

	/**
	 * The block mode and entity are dropped; the game uses them to choose which shapes the ray
	 * hits.
	 */
	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
		this.from = from;
		this.to = to;
		this.fluid = fluid;
	}

	public Vec3 getFrom() { return from; }
	public Vec3 getTo() { return to; }
	public Fluid fluid() { return fluid; }

	public enum Block { COLLIDER, OUTLINE }

	public enum Fluid {
		NONE, SOURCE_ONLY, ANY;

		public boolean canPick(FluidState state) {
			return !state.isEmpty() && (this == ANY || this == SOURCE_ONLY && state.isSource());
		}
	}
}
