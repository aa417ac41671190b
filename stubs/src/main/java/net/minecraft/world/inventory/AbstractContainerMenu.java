// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;

public abstract class AbstractContainerMenu {
	protected final List<Slot> slots = new ArrayList<>();

	public Slot getSlot(int index) { return slots.get(index); }
	/**
	 * Does nothing and takes no argument; Minecraft's slotsChanged takes the changed Container.
	 */
	public void slotsChanged() { }
}
