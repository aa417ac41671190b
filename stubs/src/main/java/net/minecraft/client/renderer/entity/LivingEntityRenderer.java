// Stand-in for Minecraft's LivingEntityRenderer: posts RenderLivingEvent around drawing its model.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S> {
	protected M model;

	/**
	 * The shadow radius is dropped here; Minecraft's keeps it for the shadow.
	 */
	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
	}

	public M getModel() { return model; }
	public abstract ResourceLocation getTextureLocation(S state);

	@Override
	public void extractRenderState(T entity, S state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		state.bodyRot = entity.yBodyRot;
		state.yRot = entity.yHeadRot - entity.yBodyRot;
		state.xRot = entity.getXRot();
		state.walkAnimationPos = entity.walkAnimationPos;
		state.walkAnimationSpeed = entity.walkAnimationSpeed;
		state.hasRedOverlay = entity.hurtTime > 0 || entity.isDeadOrDying();
	}

	@Override
	public void render(S state, PoseStack poseStack, MultiBufferSource buffers, int light) {
		if (NeoForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(state, this, poseStack, buffers, light)).isCanceled())
			return;
		poseStack.pushPose();
		model.setupAnim(state);
		// Overlay is fixed at 0, and no body rotation, flip, scale or render layers are applied,
		// unlike Minecraft's.
		model.renderToBuffer(poseStack, buffers.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(state))), light, 0);
		poseStack.popPose();
		NeoForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(state, this, poseStack, buffers, light));
	}
}
