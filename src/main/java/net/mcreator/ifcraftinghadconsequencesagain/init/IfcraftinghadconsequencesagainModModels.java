/*
 * On the client only, registers Modelcannon's mesh under its layer location. Without this,
 * context.bakeLayer in CannonBallProjectileRenderer would find no definition for that location.
 */
package net.mcreator.ifcraftinghadconsequencesagain.init;

import net.mcreator.ifcraftinghadconsequencesagain.client.model.Modelcannon;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class IfcraftinghadconsequencesagainModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelcannon.LAYER_LOCATION, Modelcannon::createBodyLayer);
	}
}
