// Stand-in for Minecraft's EntityDimensions: an entity's width, height and eye height.
package net.minecraft.world.entity;

import net.minecraft.world.phys.*;

public record EntityDimensions(float width, float height, float eyeHeight) {
	/**
	 * Unlike Minecraft, where only fixed marks the size as unscalable, fixed and scalable build
	 * the same dimensions here.
	 */
	public static EntityDimensions fixed(float width, float height) { return new EntityDimensions(width, height, height * 0.85f); }
	public static EntityDimensions scalable(float width, float height) { return new EntityDimensions(width, height, height * 0.85f); }

	public AABB makeBoundingBox(double x, double y, double z) {
		return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
	}
}
