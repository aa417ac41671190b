// Stand-in for Minecraft's ItemUtils.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.*;

public class ItemUtils {
	public static ItemStack createFilledResult(ItemStack held, Player player, ItemStack filled) {
		if (player.hasInfiniteMaterials()) {
			if (!player.getInventory().contains(filled)) player.getInventory().add(filled);
			return held;
		}
		if (held.getCount() == 1) return filled;
		held.shrink(1);
		if (!player.getInventory().add(filled)) player.drop(filled, false);
		return held;
	}
}
