/*
 * Copies per-entity flags into render-state data, then reshapes the pose stack around each
 * living-entity render. registerModifiers runs while a render state is built and writes FLATTENED,
 * CANNON_TUMBLE, ARMS_UP and the cow key, plus the red overlay for crit-frozen entities; the
 * render handlers read only that state. onRenderPre pushes one pose and squashes and/or spins it,
 * and onRenderPost pops it under the same two-key test, so both tests must stay identical or the
 * pose stack becomes unbalanced.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import com.google.common.reflect.TypeToken;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.ifcraftinghadconsequencesagain.entity.CannonBallProjectileEntity;
import net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModItems;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.context.ContextKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLivingEvent;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class AnvilFlattenClient {

    /** mirror attachment keys into RenderState render-data — rendering only ever sees state */
    public static final ContextKey<Boolean> FLATTENED =
            new ContextKey<>(ResourceLocation.fromNamespaceAndPath("ifcraftinghadconsequencesagain", "anvil_flattened"));
    public static final ContextKey<Boolean> CANNON_TUMBLE =
            new ContextKey<>(ResourceLocation.fromNamespaceAndPath("ifcraftinghadconsequencesagain", "cannon_tumble"));
    public static final ContextKey<Boolean> ARMS_UP =
            new ContextKey<>(ResourceLocation.fromNamespaceAndPath("ifcraftinghadconsequencesagain", "arms_up"));

    @SubscribeEvent
    public static void registerModifiers(RegisterRenderStateModifiersEvent event) {
        // Each key is written only when its condition holds, so an unset key reads back as null;
        // that is why the render handlers compare against Boolean.TRUE rather than unboxing.
        event.registerEntityModifier(new TypeToken<LivingEntityRenderer<LivingEntity, LivingEntityRenderState, ?>>() {}, (entity, state) -> {
            if (entity.getData(AnvilFlattenAttachments.FLATTENED.get()))
                state.setRenderData(FLATTENED, true);
            // Crit-frozen entities get no key of their own and reuse the vanilla red hurt overlay
            // flag instead.
            if (entity.getData(AnvilFlattenAttachments.CRIT_FROZEN.get()))
                state.hasRedOverlay = true;
            if (entity instanceof CannonBallProjectileEntity)
                state.setRenderData(CANNON_TUMBLE, true);
            if (entity.getData(AnvilFlattenAttachments.COW_MORPH.get()))
                state.setRenderData(CowMorphClient.COW_MORPH, true);
            // Only players and Enemy mobs qualify, and only when the cannon dispenser is in the
            // main hand; the off hand is not checked.
            if ((entity instanceof Player
                    || entity instanceof Enemy)
                    && entity.getMainHandItem().getItem() == IfcraftinghadconsequencesagainModItems.CANNON_DISPENSER.get())
                state.setRenderData(ARMS_UP, true); // holding the cannon — arms raised
        });
    }

    // visual-only, the hitbox/collision is untouched
    private static final float SQUASH_Y = 0.12f;
    /**
     * Together with SQUASH_Y, a 1.8-block-tall model is drawn about 0.22 blocks tall (1.8 × 0.12)
     * and 1.6 times as wide and deep.
     */
    private static final float SPREAD_XZ = 1.6f;

    /**
     * Lowest priority lets every other Pre handler run first, so the cancel check below sees their
     * cancellations and skips the push.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onRenderPre(RenderLivingEvent.Pre<?, ?, ?> event) {
        if (event.isCanceled()) return;
        LivingEntityRenderState state = event.getRenderState();
        boolean flat = Boolean.TRUE.equals(state.getRenderData(FLATTENED));
        boolean tumble = Boolean.TRUE.equals(state.getRenderData(CANNON_TUMBLE));
        // With neither flag set nothing is pushed, which matches onRenderPost popping only when
        // one of the flags is set.
        if (!flat && !tumble) return;
        PoseStack poseStack = event.getPoseStack();
        poseStack.pushPose();
        if (flat) poseStack.scale(SPREAD_XZ, SQUASH_Y, SPREAD_XZ);

        if (tumble) {
            float age = state.ageInTicks;
            // The pivot is half the bounding-box height: translate up, rotate, then translate
            // back, so the ball spins about its centre rather than its base.
            float cy = state.boundingBoxHeight * 0.5f;
            poseStack.translate(0, cy, 0);
            // Each axis turns at its own rate per tick (23, 41, 17 degrees), so at ageInTicks 10
            // the angles are 230, 410 and 170 degrees and the tumble never settles into a plain
            // spin.
            poseStack.mulPose(Axis.XP.rotationDegrees(age * 23f));
            poseStack.mulPose(Axis.YP.rotationDegrees(age * 41f));
            poseStack.mulPose(Axis.ZP.rotationDegrees(age * 17f));
            poseStack.translate(0, -cy, 0);
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRenderPost(RenderLivingEvent.Post<?, ?, ?> event) {
        LivingEntityRenderState state = event.getRenderState();
        // Same test as in onRenderPre, so each push made there is matched by exactly one pop here.
        if (Boolean.TRUE.equals(state.getRenderData(FLATTENED)) || Boolean.TRUE.equals(state.getRenderData(CANNON_TUMBLE)))
            event.getPoseStack().popPose();
    }
}
