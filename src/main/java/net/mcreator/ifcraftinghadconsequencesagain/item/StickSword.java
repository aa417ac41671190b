/*
 * Lets callers read an implementing item's knockback strength without knowing its class.
 */
package net.mcreator.ifcraftinghadconsequencesagain.item;

public interface StickSword {
    double knockbackStrength();
}
