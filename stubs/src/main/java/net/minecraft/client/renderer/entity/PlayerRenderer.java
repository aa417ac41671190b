// Stand-in for Minecraft's PlayerRenderer: RenderPlayerEvent comes before the living render.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;

public class PlayerRenderer extends LivingEntityRenderer<Player, PlayerRenderState, PlayerModel> {
	public static final ModelLayerLocation PLAYER = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("player"), "main");
	public static final ResourceLocation TEXTURE = ResourceLocation.withDefaultNamespace("textures/entity/player/wide/steve.png");

	public PlayerRenderer(EntityRendererProvider.Context context) {
		// Always the wide model; Minecraft's renderer takes slim and bakes the slim layer for it.
		super(context, new PlayerModel(context.bakeLayer(PLAYER), false), 0.5f);
	}

	@Override public PlayerRenderState createRenderState() { return new PlayerRenderState(); }
	/**
	 * Always the default skin; Minecraft's takes the player's own skin from the state.
	 */
	@Override public ResourceLocation getTextureLocation(PlayerRenderState state) { return TEXTURE; }

	@Override
	public void render(PlayerRenderState state, PoseStack poseStack, MultiBufferSource buffers, int light) {
		if (NeoForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(state, this, poseStack, buffers, light)).isCanceled())
			return;
		super.render(state, poseStack, buffers, light);
		NeoForge.EVENT_BUS.post(new RenderPlayerEvent.Post(state, this, poseStack, buffers, light));
	}
}
