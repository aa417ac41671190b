// Stand-in for NeoForge's ClientPacketDistributor: hands a payload through its codec to its handler on the server.
package net.neoforged.neoforge.client.network;

import java.util.concurrent.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;

public class ClientPacketDistributor {
	@SuppressWarnings("unchecked")
	public static void sendToServer(CustomPacketPayload payload) {
		var registration = (PayloadRegistrar.Registration<CustomPacketPayload>) PayloadRegistrar.PAYLOADS.get(payload.type());
		if (registration == null) throw new IllegalStateException("Unregistered payload " + payload.type().id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		registration.codec().encode(buffer, payload);
		Player sender = Minecraft.getInstance().serverPlayer;
		Connection connection = Minecraft.getInstance().connection;
		// The handler runs at once on the caller's thread, with queued work run inline. NeoForge
		// instead sends the packet and handles it later.
		registration.handler().handle(registration.codec().decode(buffer), new IPayloadContext() {
			@Override public PacketFlow flow() { return PacketFlow.SERVERBOUND; }
			@Override public Player player() { return sender; }
			@Override public Connection connection() { return connection; }

			@Override
			public CompletableFuture<Void> enqueueWork(Runnable task) {
				try {
					task.run();
					return CompletableFuture.completedFuture(null);
				} catch (RuntimeException e) {
					return CompletableFuture.failedFuture(e);
				}
			}
		});
	}
}
