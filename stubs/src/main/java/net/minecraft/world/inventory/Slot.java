// Stand-in for Minecraft's Slot: one stack of a menu, which hears when it changes.
package net.minecraft.world.inventory;

import net.minecraft.world.item.*;

public class Slot {
	private final AbstractContainerMenu menu;
	private ItemStack item = ItemStack.EMPTY;

	public Slot(AbstractContainerMenu menu) {
		this.menu = menu;
	}

	public ItemStack getItem() { return item; }

	public void set(ItemStack stack) {
		item = stack;
		menu.slotsChanged();
	}

	void setQuietly(ItemStack stack) { item = stack; }
}
