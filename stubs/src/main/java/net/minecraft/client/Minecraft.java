// Stand-in for the Minecraft client: its level and player, sound manager, entity renderers and tick.
package net.minecraft.client;

import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.sounds.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public class Minecraft {
	private static Minecraft instance;
	private final SoundManager soundManager = new SoundManager();
	private final EntityRenderDispatcher entityRenderDispatcher;
	public ClientLevel level;
	public Player player;
	public ServerPlayer serverPlayer;
	public final Connection connection = new Connection();
	private final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();

	public Minecraft(EntityRenderDispatcher entityRenderDispatcher) {
		this.entityRenderDispatcher = entityRenderDispatcher;
		instance = this;
	}

	public static Minecraft getInstance() { return instance; }
	public SoundManager getSoundManager() { return soundManager; }
	public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }

	public void tick() {
		soundManager.tick();
		// Only ticks sounds and posts ClientTickEvent.Post; the real client also ticks the level
		// and player, and posts ClientTickEvent.Pre first.
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
	}

	/** A swing of the attack key that hits neither block nor entity. */
	public void startAttack() {
		if (player != null) NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(player));
	}

	/** A press of the use key on a block: the server gets the click, then the item's use unless the client's own click consumed it. */
	public void startUseItem(BlockHitResult hit) {
		// Only the main hand is tried, whereas the real client tries each hand in turn.
		InteractionHand hand = InteractionHand.MAIN_HAND;
		InteractionResult result = gameMode.useItemOn(player, level, player.getMainHandItem(), hand, hit);
		serverPlayer.gameMode.useItemOn(serverPlayer, serverPlayer.level(), serverPlayer.getMainHandItem(), hand, hit);
		if (!result.consumesAction() && result != InteractionResult.FAIL) serverPlayer.gameMode.useItem(serverPlayer, serverPlayer.level(), serverPlayer.getMainHandItem(), hand);
	}
}
