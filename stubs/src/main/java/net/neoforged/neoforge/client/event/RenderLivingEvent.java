// Stand-in for NeoForge's RenderLivingEvent.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

public abstract class RenderLivingEvent<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends Event {
	private final S state;
	private final PoseStack poseStack;
	private final MultiBufferSource buffers;
	private final int packedLight;

	/**
	 * The renderer is dropped and there is no getRenderer, unlike NeoForge.
	 */
	protected RenderLivingEvent(S state, LivingEntityRenderer<T, S, M> renderer, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		this.state = state;
		this.poseStack = poseStack;
		this.buffers = buffers;
		this.packedLight = packedLight;
	}

	public S getRenderState() { return state; }
	public float getPartialTick() { return state.partialTick; }
	public PoseStack getPoseStack() { return poseStack; }
	public MultiBufferSource getMultiBufferSource() { return buffers; }
	public int getPackedLight() { return packedLight; }

	public static class Pre<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends RenderLivingEvent<T, S, M> implements ICancellableEvent {
		public Pre(S state, LivingEntityRenderer<T, S, M> renderer, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
			super(state, renderer, poseStack, buffers, packedLight);
		}
	}

	public static class Post<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends RenderLivingEvent<T, S, M> {
		public Post(S state, LivingEntityRenderer<T, S, M> renderer, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
			super(state, renderer, poseStack, buffers, packedLight);
		}
	}
}
