/*
 * Defines a sword with no custom behaviour, set up only by its material and attack stats.
 */
package net.mcreator.ifcraftinghadconsequencesagain.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class SouldSwordItem extends Item {
    private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL,
            250, 4f, 0f, 2,
            TagKey.create(Registries.ITEM,
                    ResourceLocation.parse("ifcraftinghadconsequencesagain:sould_sword_repair_items")));

    public SouldSwordItem(Item.Properties properties) {
        // Attack damage 6 plus the material's 0 bonus. In the material, the 4 is the mining speed
        // and the 250 is the durability.
        super(properties.sword(TOOL_MATERIAL, 6f, -2.4f));
    }
}
