/*
 * Mixin accessor adding a setter for Camera's detached field, so code outside Camera can change
 * it.
 */
package net.mcreator.ifcraftinghadconsequencesagain.mixin;

import net.minecraft.client.Camera;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Camera.class)
public interface CameraAccessor {
    @Accessor("detached")
    void setDetached(boolean detached);
}
