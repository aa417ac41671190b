/*
 * Raises both arms of a player model straight overhead when the render state holds a true ARMS_UP
 * value from AnvilFlattenClient.
 */
package net.mcreator.ifcraftinghadconsequencesagain.mixin;

import net.mcreator.ifcraftinghadconsequencesagain.AnvilFlattenClient;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.state.PlayerRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerModel.class)
public abstract class CannonArmsMixin {
    /**
     * Injected at TAIL so these angles overwrite the pose vanilla setupAnim just set, such as the
     * walking swing.
     */
    @Inject(method = "setupAnim(Lnet/minecraft/client/renderer/entity/state/PlayerRenderState;)V",
            at = @At("TAIL"))
    private void ifcraftinghadconsequencesagain$cannonArmsUp(PlayerRenderState state, CallbackInfo ci) {
        // Missing data reads as null, so only an explicit true raises the arms.
        if (!Boolean.TRUE.equals(state.getRenderData(AnvilFlattenClient.ARMS_UP)))
            return;
        HumanoidModel<?> model = (HumanoidModel<?>) (Object) this;
        // A half turn about X points the hanging arm upward, and zeroing zRot removes any sideways
        // spread.
        model.rightArm.xRot = (float) Math.PI;
        model.rightArm.zRot = 0f;
        model.leftArm.xRot = (float) Math.PI;
        model.leftArm.zRot = 0f;
    }
}
