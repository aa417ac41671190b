/*
 * Defines a stick-type sword whose hits pass the attacker, the struck entity and a knockback
 * strength of 0.4 to the shared knockback procedure once the inherited handling has run. The same
 * 0.4 is exposed through StickSword. The material lasts 32 durability points and is repaired from
 * a dedicated item tag.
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

public class GoldStickSwordItem extends Item implements StickSword {
    private static final double KNOCKBACK_STRENGTH = 0.4D;

    private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL,
            32, 1f, 0f, 2,
            TagKey.create(Registries.ITEM,
                    ResourceLocation.parse("ifcraftinghadconsequencesagain:gold_stick_sword_repair_items")));

    public GoldStickSwordItem(Item.Properties properties) {
        // The sword adds nothing to the wielder's base damage, because its own damage of 0 and the
        // material bonus of 0 sum to zero.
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
