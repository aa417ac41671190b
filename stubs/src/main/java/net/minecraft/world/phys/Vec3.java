// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double x, y, z;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static Vec3 atCenterOf(Vec3i p) { return new Vec3(p.getX() + 0.5, p.getY() + 0.5, p.getZ() + 0.5); }

	public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
	public Vec3 add(Vec3 o) { return add(o.x, o.y, o.z); }
	public Vec3 subtract(Vec3 o) { return add(-o.x, -o.y, -o.z); }
	public Vec3 scale(double f) { return new Vec3(x * f, y * f, z * f); }
	public double dot(Vec3 o) { return x * o.x + y * o.y + z * o.z; }
	public double lengthSqr() { return dot(this); }
	public double length() { return Math.sqrt(lengthSqr()); }
	public double distanceTo(Vec3 o) { return subtract(o).length(); }
	public double distanceToSqr(Vec3 o) { return subtract(o).lengthSqr(); }
	public Vec3 lerp(Vec3 to, double t) { return new Vec3(x + (to.x - x) * t, y + (to.y - y) * t, z + (to.z - z) * t); }

	public Vec3 normalize() {
		double len = length();
		return len < 1.0E-5 ? ZERO : scale(1 / len);
	}

	/**
	 * Takes 0, 1 or any other number for Z, where Minecraft's takes a Direction.Axis.
	 */
	public double get(int axis) { return axis == 0 ? x : axis == 1 ? y : z; }

	@Override public boolean equals(Object o) { return o instanceof Vec3 v && v.x == x && v.y == y && v.z == z; }
	@Override public int hashCode() { return Double.hashCode(x) * 961 + Double.hashCode(y) * 31 + Double.hashCode(z); }
	@Override public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
