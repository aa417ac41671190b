// Stand-in for Minecraft's CraftingMenu: slot 0 shows the result of the 3x3 grid in slots 1 to 9.
package net.minecraft.world.inventory;

import net.minecraft.world.item.crafting.*;

public class CraftingMenu extends AbstractContainerMenu {
	public CraftingMenu() {
		for (int i = 0; i < 10; i++) slots.add(new Slot(this));
	}

	@Override
	public void slotsChanged() {
		getSlot(0).setQuietly(RecipeManager.craft(slots.subList(1, 10).stream().map(Slot::getItem).toList()));
	}
}
