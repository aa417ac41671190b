// Stand-in for Minecraft's DamageType, as read from a damage_type data file.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
