// Stand-in for NeoForge's RenderPlayerEvent.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;
import net.neoforged.bus.api.*;

public abstract class RenderPlayerEvent extends Event {
	private final PlayerRenderState state;
	private final PoseStack poseStack;
	private final MultiBufferSource buffers;
	private final int packedLight;

	/**
	 * The renderer is dropped and there is no getRenderer, unlike NeoForge.
	 */
	protected RenderPlayerEvent(PlayerRenderState state, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		this.state = state;
		this.poseStack = poseStack;
		this.buffers = buffers;
		this.packedLight = packedLight;
	}

	public PlayerRenderState getRenderState() { return state; }
	public float getPartialTick() { return state.partialTick; }
	public PoseStack getPoseStack() { return poseStack; }
	public MultiBufferSource getMultiBufferSource() { return buffers; }
	public int getPackedLight() { return packedLight; }

	public static class Pre extends RenderPlayerEvent implements ICancellableEvent {
		public Pre(PlayerRenderState state, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
			super(state, renderer, poseStack, buffers, packedLight);
		}
	}

	public static class Post extends RenderPlayerEvent {
		public Post(PlayerRenderState state, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
			super(state, renderer, poseStack, buffers, packedLight);
		}
	}
}
