/*
 * Defines an empty client-to-server packet that asks CannonballHandler to try a proximity deflect
 * for the sending player. The packet registers itself during common setup. Its handler defers the
 * work to the server thread and disconnects the sender if that work throws.
 */
package net.mcreator.ifcraftinghadconsequencesagain.network;

import net.mcreator.ifcraftinghadconsequencesagain.CannonballHandler;
import net.mcreator.ifcraftinghadconsequencesagain.IfcraftinghadconsequencesagainMod;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record StickSwordSwingMessage() implements CustomPacketPayload {

	public static final CustomPacketPayload.Type<StickSwordSwingMessage> TYPE = new CustomPacketPayload.Type<>(
			ResourceLocation.fromNamespaceAndPath("ifcraftinghadconsequencesagain", "stick_sword_swing"));
	/**
	 * The payload has no fields, so the encoder writes nothing and the decoder just builds a fresh
	 * instance.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, StickSwordSwingMessage> STREAM_CODEC = StreamCodec.of(
			(RegistryFriendlyByteBuf buffer, StickSwordSwingMessage message) -> {
			},
			(RegistryFriendlyByteBuf buffer) -> new StickSwordSwingMessage());

	@Override
	public Type<StickSwordSwingMessage> type() {
		return TYPE;
	}

	public static void handleData(final StickSwordSwingMessage message, final IPayloadContext context) {
		// Packets that arrive clientbound are ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> {
				Player currentPlayer = context.player();
				// Only a ServerPlayer is passed on, so any other player type does nothing.
				if (currentPlayer instanceof ServerPlayer player)
					CannonballHandler.tryProximityDeflect(player);
			}).exceptionally(e -> {
				// The exception's message becomes the disconnect reason, and returning null ends
				// the chain.
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		IfcraftinghadconsequencesagainMod.addNetworkMessage(StickSwordSwingMessage.TYPE, StickSwordSwingMessage.STREAM_CODEC,
				StickSwordSwingMessage::handleData);
	}
}
