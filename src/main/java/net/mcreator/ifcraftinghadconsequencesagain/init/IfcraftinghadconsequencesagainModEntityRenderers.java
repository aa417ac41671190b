/*
 * On the client only, binds the cannon ball projectile entity type to
 * CannonBallProjectileRenderer, whose constructor serves as the factory taking the renderer
 * context. The entity type holder is read with get when the event fires, after registries are
 * filled.
 */
package net.mcreator.ifcraftinghadconsequencesagain.init;

import net.mcreator.ifcraftinghadconsequencesagain.client.renderer.CannonBallProjectileRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class IfcraftinghadconsequencesagainModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(IfcraftinghadconsequencesagainModEntities.CANNON_BALL_PROJECTILE.get(), CannonBallProjectileRenderer::new);
	}
}
