// Stand-in for Minecraft's vanilla renderers and model layers of the entity types the host has.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class EntityRenderers {
	private static final ModelLayerLocation COW = layer("cow"), ZOMBIE = layer("zombie");

	public static Map<EntityType<?>, EntityRendererProvider<?>> vanillaRenderers() {
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
		add(providers, EntityType.PLAYER, PlayerRenderer::new);
		add(providers, EntityType.COW, context -> mob(context, COW, "textures/entity/cow/cow.png"));
		add(providers, EntityType.ZOMBIE, context -> mob(context, ZOMBIE, "textures/entity/zombie/zombie.png"));
		return providers;
	}

	private static <T extends Entity> void add(Map<EntityType<?>, EntityRendererProvider<?>> providers, EntityType<T> type, EntityRendererProvider<T> provider) {
		providers.put(type, provider);
	}

	public static Map<ModelLayerLocation, LayerDefinition> vanillaLayers() {
		Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
		layers.put(PlayerRenderer.PLAYER, LayerDefinition.create(HumanoidModel.createMesh(), 64, 64));
		layers.put(ZOMBIE, LayerDefinition.create(HumanoidModel.createMesh(), 64, 64));
		// The cow gets the humanoid mesh here; Minecraft's cow layer is a four-legged model.
		layers.put(COW, LayerDefinition.create(HumanoidModel.createMesh(), 64, 64));
		return layers;
	}

	private static ModelLayerLocation layer(String name) {
		return new ModelLayerLocation(ResourceLocation.withDefaultNamespace(name), "main");
	}


	/**
	 * Builds one generic mob renderer whose model never animates; Minecraft's cow and zombie have
	 * their own renderers and models.
	 */
	private static <T extends Mob> EntityRenderer<T, ?> mob(EntityRendererProvider.Context context, ModelLayerLocation layer, String texture) {
		return new MobRenderer<T, LivingEntityRenderState, EntityModel<LivingEntityRenderState>>(context,
				new EntityModel<>(context.bakeLayer(layer)) {}, 0.5f) {
			@Override public LivingEntityRenderState createRenderState() { return new LivingEntityRenderState(); }
			@Override public ResourceLocation getTextureLocation(LivingEntityRenderState state) { return ResourceLocation.withDefaultNamespace(texture); }
		};
	}
}
