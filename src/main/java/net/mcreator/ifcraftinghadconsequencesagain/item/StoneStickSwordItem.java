/*
 * Defines a stick-type sword that sends each hit's attacker, target and a knockback strength of
 * 0.8 to the shared procedure after the inherited handling. It reports the same 0.8 through
 * StickSword. The material gives 131 durability and repairs from its own item tag.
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

public class StoneStickSwordItem extends Item implements StickSword {
    private static final double KNOCKBACK_STRENGTH = 0.8D;

    private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL,
            131, 1f, 0f, 2,
            TagKey.create(Registries.ITEM,
                    ResourceLocation.parse("ifcraftinghadconsequencesagain:stone_stick_sword_repair_items")));

    public StoneStickSwordItem(Item.Properties properties) {
        // With zero attack damage and a zero material bonus, hits deal the wielder's base damage,
        // and -2.4 sets the attack speed offset.
        super(properties.sword(TOOL_MATERIAL, 0f, -2.4f));
    }

    @Override
    public void hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        super.hurtEnemy(itemstack, entity, sourceentity);
        // The same constant feeds knockbackStrength, so both paths report 0.8.
        StickSwordKnockbackProcedure.execute(sourceentity, entity, KNOCKBACK_STRENGTH);
    }

    @Override
    public double knockbackStrength() {
        return KNOCKBACK_STRENGTH;
    }
}
