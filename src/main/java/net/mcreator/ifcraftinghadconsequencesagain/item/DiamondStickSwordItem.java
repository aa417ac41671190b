/*
 * Defines a sword-style item that runs the inherited hit handling and then a shared knockback
 * procedure with a strength of 1.6. It reports that same strength through StickSword. Its material
 * gives 1561 durability, draws repair items from its own tag and adds no attack damage bonus.
 */
package net.mcreator.ifcraftinghadconsequencesagain.item;

import net.mcreator.ifcraftinghadconsequencesagain.procedures.StickSwordKnockbackProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;

public class DiamondStickSwordItem extends Item implements StickSword {
    /**
     * Read by both hurtEnemy and knockbackStrength, so the push that is applied and the value that
     * is reported cannot drift apart.
     */
    private static final double KNOCKBACK_STRENGTH = 1.6D;

    private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL,
            1561, 1f, 0f, 2,
            TagKey.create(Registries.ITEM,
                    ResourceLocation.parse("ifcraftinghadconsequencesagain:diamond_stick_sword_repair_items")));

    public DiamondStickSwordItem(Item.Properties properties) {
        // Zero attack damage plus the material's zero bonus gives no damage modifier, and -2.4 is
        // the usual sword attack speed offset.
        super(properties.sword(TOOL_MATERIAL, 0f, -2.4f));
    }

    @Override
    public void hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        super.hurtEnemy(itemstack, entity, sourceentity);
        StickSwordKnockbackProcedure.execute(sourceentity, entity, KNOCKBACK_STRENGTH);
    }

    @Override
    public double knockbackStrength() {
        return KNOCKBACK_STRENGTH;
    }
}
