// Stand-in for Minecraft's EntityRenderDispatcher: one renderer per entity type.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.world.entity.*;

public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new HashMap<>();

	public EntityRenderDispatcher(Map<EntityType<?>, EntityRendererProvider<?>> providers, Map<ModelLayerLocation, LayerDefinition> layers) {
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
		providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T, ?> getRenderer(T entity) {
		EntityRenderer<? super T, ?> renderer = (EntityRenderer<? super T, ?>) renderers.get(entity.getType());
		// Throws for an unmapped type, where Minecraft's lookup returns null.
		if (renderer == null) throw new IllegalStateException("No renderer for " + entity.getType());
		return renderer;
	}

	@SuppressWarnings("unchecked")
	public <E extends Entity> void render(E entity, double x, double y, double z, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
		EntityRenderer<E, EntityRenderState> renderer = (EntityRenderer<E, EntityRenderState>) getRenderer(entity);
		EntityRenderState state = renderer.createRenderState(entity, partialTick);
		// Only translates and renders, where Minecraft's dispatcher also applies the renderer's
		// offset and draws shadows, fire and hitboxes.
		poseStack.pushPose();
		poseStack.translate(x, y, z);
		renderer.render(state, poseStack, buffers, light);
		poseStack.popPose();
	}
}
