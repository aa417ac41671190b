// Stand-in for Minecraft's Camera: the private field the mod's CameraAccessor mixin sets.
package net.minecraft.client;

public class Camera {
	private boolean detached;
}
