// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

public record Fluid(String name) {
}
