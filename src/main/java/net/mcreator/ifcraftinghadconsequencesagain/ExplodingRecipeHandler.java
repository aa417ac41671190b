/*
 * Blows up a player who gets the explosion item as a crafting result at a nearby crafting table. A
 * right-click on a crafting table stores its position in the player's persistent data. Each server
 * player tick then checks the open crafting menu. If the table is still there and close enough,
 * the tick clears the stored position, closes the menu and explodes at the player.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class ExplodingRecipeHandler {
	/**
	 * Persistent-data key holding the last clicked crafting table as a packed BlockPos long; each
	 * later click on a crafting table overwrites it.
	 */
	private static final String TABLE_POS_KEY = "ExplodingRecipeTablePos";
	private static final float EXPLOSION_RADIUS = 6f;

	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		if (event.getLevel().isClientSide())
			return;
		if (event.getLevel().getBlockState(event.getPos()).is(Blocks.CRAFTING_TABLE))
			event.getEntity().getPersistentData().putLong(TABLE_POS_KEY, event.getPos().asLong());
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		if (!(event.getEntity() instanceof ServerPlayer player))
			return;
		if (!(player.containerMenu instanceof CraftingMenu menu))
			return;
		// Slot 0 of a CraftingMenu is its result slot, so this fires as soon as the grid yields
		// the explosion item.
		if (menu.getSlot(0).getItem().getItem() != IfcraftinghadconsequencesagainModItems.EXPLOSION.get())
			return;
		CompoundTag data = player.getPersistentData();
		if (!data.contains(TABLE_POS_KEY))
			return;
		BlockPos pos = BlockPos.of(data.getLongOr(TABLE_POS_KEY, 0L));
		Level level = player.level();
		// A squared distance of at most 64 means within 8 blocks: an offset of (6, 0, 5) gives 61
		// and passes, while (8, 1, 0) gives 65 and fails.
		if (pos.distSqr(player.blockPosition()) <= 64 && level.getBlockState(pos).is(Blocks.CRAFTING_TABLE)) {
			// Removing the key first makes later ticks return at the contains check, so one click
			// gives at most one explosion.
			data.remove(TABLE_POS_KEY);
			player.closeContainer();
			level.explode(null, player.getX(), player.getY(), player.getZ(), EXPLOSION_RADIUS, Level.ExplosionInteraction.BLOCK);
		}
	}
}
