// Stand-in for Minecraft's InventoryMenu: the menu a player has when nothing else is open.
package net.minecraft.world.inventory;

/**
 * Has no slots here, unlike Minecraft's crafting and inventory slots.
 */
public class InventoryMenu extends AbstractContainerMenu {
}
