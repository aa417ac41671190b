/*
 * Sword-like item built from a fixed wooden-grade tool material. Every hit, after the normal hit
 * handling, sets the target's FLATTENED attachment.
 */
package net.mcreator.ifcraftinghadconsequencesagain.item;

import net.mcreator.ifcraftinghadconsequencesagain.AnvilFlattenAttachments;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;

public class AnvilSwordItem extends Item {
    /**
     * Material: blocks wooden tools can't mine, 250 durability, mining speed 4, no attack bonus,
     * enchantability 2, and repair from the anvil_sword_repair_items tag.
     */
    private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL,
            250, 4f, 0f, 2,
            TagKey.create(Registries.ITEM,
                    ResourceLocation.parse("ifcraftinghadconsequencesagain:anvil_sword_repair_items")));

    public AnvilSwordItem(Item.Properties properties) {
        // 6 attack damage and -2.4 speed turn the player's base 4 attack speed into 1.6 swings per
        // second.
        super(properties.sword(TOOL_MATERIAL, 6f, -2.4f));
    }

    @Override
    public void hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        // The base method runs first, so the flag is set only after the usual durability and stat
        // handling.
        super.hurtEnemy(itemstack, entity, sourceentity);
        // Flattened for good; the flag is saved with the entity and synced to clients.
        entity.setData(AnvilFlattenAttachments.FLATTENED.get(), true);
    }
}
