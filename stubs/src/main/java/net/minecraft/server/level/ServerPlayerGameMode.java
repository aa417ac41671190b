// Stand-in for Minecraft's ServerPlayerGameMode: the host's paths for using an item, on its own or on a block.
package net.minecraft.server.level;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public class ServerPlayerGameMode {
	/** RightClickItem, then Item.use; the result's held stack replaces the one in hand. */
	public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		if (player.getCooldowns().isOnCooldown(stack)) return InteractionResult.PASS;
		PlayerInteractEvent.RightClickItem event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
		if (event.isCanceled()) return event.getCancellationResult();
		InteractionResult result = stack.getItem().use(level, player, hand);
		if (result.heldItemTransformedTo() != null && result.heldItemTransformedTo() != stack)
			player.setItemInHand(hand, result.heldItemTransformedTo());
		return result;
	}

	/** RightClickBlock, then the block's useItemOn, then useWithoutItem when it asks to try with an empty hand; the client predicts its click the same way. */
	public InteractionResult useItemOn(Player player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		PlayerInteractEvent.RightClickBlock event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hit.getBlockPos()));
		if (event.isCanceled()) return event.getCancellationResult();
		BlockState state = level.getBlockState(hit.getBlockPos());
		// The game skips the block when a sneaking player holds an item, and falls back to the
		// item's useOn when the block passes; neither happens here.
		InteractionResult result = state.useItemOn(stack, level, player, hand, hit);
		if (result == InteractionResult.TRY_WITH_EMPTY_HAND && hand == InteractionHand.MAIN_HAND)
			result = state.useWithoutItem(level, player, hit);
		return result;
	}
}
