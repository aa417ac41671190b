// Stand-in for Minecraft's Inventory: 36 main slots, 4 armor slots and the offhand.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

public class Inventory {
	public static final int SLOT_OFFHAND = 40;
	private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(41, ItemStack.EMPTY));
	private int selected;

	public int getContainerSize() { return items.size(); }
	public ItemStack getItem(int slot) { return items.get(slot); }
	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
	public int getSelectedSlot() { return selected; }
	public void setSelectedSlot(int slot) { selected = slot; }

	public boolean contains(ItemStack stack) {
		return items.stream().anyMatch(s -> !s.isEmpty() && ItemStack.isSameItemSameComponents(s, stack));
	}

	/**
	 * Only empty main slots are filled here; Minecraft first merges into matching stacks.
	 */
	public boolean add(ItemStack stack) {
		for (int i = 0; i < 36; i++)
			if (items.get(i).isEmpty()) {
				items.set(i, stack);
				return true;
			}
		return false;
	}
}
