/*
 * Defines a stick-type sword that adds a 1.2-strength knockback push to every hit and reports that
 * strength through StickSword. The material has 250 durability, mines no better than wood and is
 * repaired from its own item tag.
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

public class IronStickSwordItem extends Item implements StickSword {
    private static final double KNOCKBACK_STRENGTH = 1.2D;

    /**
     * The arguments are incorrect-block tag, durability 250, speed 1, damage bonus 0,
     * enchantability 2 and repair tag.
     */
    private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL,
            250, 1f, 0f, 2,
            TagKey.create(Registries.ITEM,
                    ResourceLocation.parse("ifcraftinghadconsequencesagain:iron_stick_sword_repair_items")));

    public IronStickSwordItem(Item.Properties properties) {
        super(properties.sword(TOOL_MATERIAL, 0f, -2.4f));
    }

    @Override
    public void hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        // The inherited handling runs first, and then the procedure is called with the attacker as
        // source and the hit entity as target.
        super.hurtEnemy(itemstack, entity, sourceentity);
        StickSwordKnockbackProcedure.execute(sourceentity, entity, KNOCKBACK_STRENGTH);
    }

    @Override
    public double knockbackStrength() {
        return KNOCKBACK_STRENGTH;
    }
}
