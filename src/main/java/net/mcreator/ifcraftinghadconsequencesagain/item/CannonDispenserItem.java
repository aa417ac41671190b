/*
 * Defines a non-stacking item whose stack carries a 64-point durability value.
 */
package net.mcreator.ifcraftinghadconsequencesagain.item;

import net.minecraft.world.item.Item;

public class CannonDispenserItem extends Item {
    public CannonDispenserItem(Item.Properties properties) {
        super(properties.stacksTo(1).durability(64));
    }
}
