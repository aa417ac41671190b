/*
 * Axe built on a wooden-grade tool material with 5 attack damage and -3 attack speed.
 */
package net.mcreator.ifcraftinghadconsequencesagain.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class StringAxeItem extends AxeItem {
    /**
     * The numbers match the anvil sword's material; only the repair tag differs.
     */
    private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL,
            250, 4f, 0f, 2,
            TagKey.create(Registries.ITEM,
                    ResourceLocation.parse("ifcraftinghadconsequencesagain:string_axe_repair_items")));

    public StringAxeItem(Item.Properties properties) {
        super(TOOL_MATERIAL, 5f, -3f, properties);
    }
}
