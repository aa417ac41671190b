package net.mcreator.ifcraftinghadconsequencesagain;

import net.mcreator.ifcraftinghadconsequencesagain.item.StickSword;
import net.mcreator.ifcraftinghadconsequencesagain.network.StickSwordSwingMessage;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Client-side swing trigger for the Stick Sword.
 *
 * When the player left-clicks empty air with a {@link StickSword} in the main hand, a
 * {@link StickSwordSwingMessage} is sent to the server.
 *
 * Registered for the client only.
 */
@EventBusSubscriber(Dist.CLIENT)
public class StickSwordSwingClient {

	@SubscribeEvent
	public static void onLeftClickEmpty(PlayerInteractEvent.LeftClickEmpty event) {
		// This listener is registered only on the client. The message carries no fields, so the
		// server learns only that an empty-air swing happened.
		if (event.getEntity().getMainHandItem().getItem() instanceof StickSword) {
			ClientPacketDistributor.sendToServer(new StickSwordSwingMessage());
		}
	}
}
