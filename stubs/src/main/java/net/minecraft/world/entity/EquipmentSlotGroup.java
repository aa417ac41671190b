// Stand-in for Minecraft's EquipmentSlotGroup: the slots an item's modifiers apply in.
package net.minecraft.world.entity;

import java.util.*;

public enum EquipmentSlotGroup {
	/**
	 * Only ANY and MAINHAND exist here; Minecraft has more groups.
	 */
	ANY(Set.of(EquipmentSlot.values())), MAINHAND(Set.of(EquipmentSlot.MAINHAND));

	private final Set<EquipmentSlot> slots;

	EquipmentSlotGroup(Set<EquipmentSlot> slots) {
		this.slots = slots;
	}

	public boolean test(EquipmentSlot slot) { return slots.contains(slot); }
}
