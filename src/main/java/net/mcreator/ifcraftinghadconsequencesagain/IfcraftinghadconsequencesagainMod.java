/*
 * Sets up the mod: the constructor hooks this instance onto the game event bus and attaches the
 * networking, jukebox and deferred registries to the mod bus. Network messages are collected in a
 * static map through addNetworkMessage and handed to the payload registrar once, when the payload
 * registration event fires. After that, further additions throw. Server-side delayed work is kept
 * in a concurrent queue; the post-tick handler counts each entry down and runs it once its counter
 * reaches zero.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModBlocks;
import net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModEntities;
import net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModItems;
import net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModSounds;
import net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModTabs;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.util.Tuple;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("ifcraftinghadconsequencesagain")
public class IfcraftinghadconsequencesagainMod {
	public static final String MODID = "ifcraftinghadconsequencesagain";

	/**
	 * Runs once at load. Every listener and register must be attached here, because the mod bus
	 * fires registration events only after construction.
	 */
	public IfcraftinghadconsequencesagainMod(IEventBus modEventBus) {
		// Registering the instance lets the non-static tick handler below receive server tick
		// events.
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(this::registerNetworking);
		modEventBus.addListener(JukeboxSetup::registerJukeboxBlocks);
		IfcraftinghadconsequencesagainModSounds.REGISTRY.register(modEventBus);
		IfcraftinghadconsequencesagainModBlocks.REGISTRY.register(modEventBus);
		IfcraftinghadconsequencesagainModItems.REGISTRY.register(modEventBus);
		IfcraftinghadconsequencesagainModEntities.REGISTRY.register(modEventBus);
		IfcraftinghadconsequencesagainModTabs.REGISTRY.register(modEventBus);
		AnvilFlattenAttachments.REGISTRY.register(modEventBus);
	}

	private static boolean networkingRegistered = false;
	/**
	 * Keyed by payload type, so registering the same type twice keeps only the later reader and
	 * handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	/**
	 * Must be called before RegisterPayloadHandlersEvent fires, since the map is read only once.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? super RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// Every message is registered for both directions. The raw casts are needed because the
		// map's wildcard types can't prove that each reader and handler match their key.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional((CustomPacketPayload.Type) id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		// Set after the loop, so a message added during registration would still be rejected
		// afterwards and never be sent.
		networkingRegistered = true;
	}

	/**
	 * Each entry pairs an action with its remaining tick count. The concurrent queue allows work
	 * to be queued from inside a running action.
	 */
	private static final Collection<Tuple<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * The count is how many post-ticks pass before the action runs. For example, 3 becomes 2, then
	 * 1, then 0, and the action runs on the third tick.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new Tuple<>(action, tick));
	}

	/**
	 * Work is counted down once per server tick; a delay of 0 runs on the next tick.
	 */
	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Actions that are due are collected first and run after the pass, so an action that
		// queues new work never changes the queue mid-iteration.
		List<Tuple<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			work.setB(work.getB() - 1);
			if (work.getB() <= 0)
				actions.add(work);
		});
		actions.forEach(e -> e.getA().run());
		// Only the collected entries are removed, so work added by a running action stays queued
		// for later ticks.
		workQueue.removeAll(actions);
	}
}
