/*
 * Defines the lowest stick-type sword. Each hit still calls the shared knockback procedure after
 * the inherited handling, but the strength passed is 0.0. StickSword reports that same zero. The
 * material gives 59 durability, adds no damage and repairs from its own item tag.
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

public class WoodStickSwordItem extends Item implements StickSword {
    /**
     * Zero is passed through like any other strength. The procedure still runs on every hit, and
     * knockbackStrength returns 0.0.
     */
    private static final double KNOCKBACK_STRENGTH = 0.0D;

    private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL,
            59, 1f, 0f, 2,
            TagKey.create(Registries.ITEM,
                    ResourceLocation.parse("ifcraftinghadconsequencesagain:wood_stick_sword_repair_items")));

    public WoodStickSwordItem(Item.Properties properties) {
        super(properties.sword(TOOL_MATERIAL, 0f, -2.4f));
    }

    @Override
    public void hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        super.hurtEnemy(itemstack, entity, sourceentity);
        // Attacker as source and struck entity as target, with the zero strength from the
        // constant.
        StickSwordKnockbackProcedure.execute(sourceentity, entity, KNOCKBACK_STRENGTH);
    }

    @Override
    public double knockbackStrength() {
        return KNOCKBACK_STRENGTH;
    }
}
