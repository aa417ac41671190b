/*
 * Plain item with no behaviour beyond its properties.
 */
package net.mcreator.ifcraftinghadconsequencesagain.item;

import net.minecraft.world.item.Item;

public class ExplosionItem extends Item {
    public ExplosionItem(Item.Properties properties) {
        super(properties);
    }
}
