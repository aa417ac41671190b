/*
 * Gives each test a fresh game: the field initialisers run in order, starting a server through the
 * shared host, taking its overworld and that world's first player, then starting a client joined
 * to that server. The helpers act on those objects. Time moves only through tick and clientTick,
 * and the player acts through its server-side game mode, so anything the mod does on use or per
 * tick shows up after those calls. The host and the render-state list are static and outlive any
 * single Game.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import standin.*;


/** The mod loaded by the stand-in host as the game loads it, with a new server and client for each test. */
class Game {
	static final Host HOST = Host.boot(Game.class.getClassLoader(), Dist.CLIENT);
	/** Render states as the last LOWEST listener of RenderLivingEvent.Pre sees them. */
	static final List<LivingEntityRenderState> RENDERED = new ArrayList<>();

	static {
		// The listener is registered once, when the class loads, with receiveCanceled set, so it
		// also records render states from events an earlier listener cancelled; nothing here
		// clears the list between tests.
		NeoForge.EVENT_BUS.addListener(EventPriority.LOWEST, true, RenderLivingEvent.Pre.class, e -> RENDERED.add(e.getRenderState()));
	}

	final MinecraftServer server = HOST.startServer();
	final ServerLevel level = server.overworld();
	/**
	 * The started server must already hold at least one player in the overworld, or get(0) throws.
	 */
	final ServerPlayer player = level.players().get(0);
	final Minecraft mc = HOST.startClient(server);

	static void assertNear(Vec3 expected, Vec3 actual) {
		org.junit.jupiter.api.Assertions.assertTrue(expected.distanceTo(actual) < 1e-6, "expected " + expected + " but was " + actual);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}

	void clientTick(int ticks) {
		for (int i = 0; i < ticks; i++)
			mc.tick();
	}

	static <T extends Entity> T spawn(Level level, EntityType<T> type, double x, double y, double z) {
		T entity = type.create(level, EntitySpawnReason.COMMAND);
		entity.setPos(x, y, z);
		level.addFreshEntity(entity);
		return entity;
	}

	<T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		return spawn(level, type, x, y, z);
	}

	ItemStack hold(ItemLike item, int count) {
		ItemStack stack = new ItemStack(item, count);
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	void look(float yaw, float pitch) {
		player.setYRot(yaw);
		player.setXRot(pitch);
	}

	void set(BlockPos pos, Block block) {
		// Flag 3 notifies neighbours and sends the change to clients.
		level.setBlock(pos, block.defaultBlockState(), 3);
	}

	InteractionResult use() {
		return player.gameMode.useItem(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND);
	}

	InteractionResult useOn(BlockPos pos) {
		// The click lands on the top face at the block's centre.
		return player.gameMode.useItemOn(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND,
				new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
	}
}
