/*
 * Defines a stick-type sword whose hits get the strongest knockback of the stick swords, 2.0,
 * applied by the shared procedure after the inherited hit handling. StickSword exposes the same
 * value. The material has 131 durability, adds no damage and repairs from its own tag.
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

public class NetheriteStickSwordItem extends Item implements StickSword {
    /**
     * Stored in a single constant so that hurtEnemy and knockbackStrength always agree.
     */
    private static final double KNOCKBACK_STRENGTH = 2.0D;

    /**
     * The second argument, 131, is the durability. It is the same as the stone stick sword's and
     * lower than the iron stick sword's 250.
     */
    private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL,
            131, 1f, 0f, 2,
            TagKey.create(Registries.ITEM,
                    ResourceLocation.parse("ifcraftinghadconsequencesagain:netherite_stick_sword_repair_items")));

    public NetheriteStickSwordItem(Item.Properties properties) {
        super(properties.sword(TOOL_MATERIAL, 0f, -2.4f));
    }

    @Override
    public void hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        super.hurtEnemy(itemstack, entity, sourceentity);
        // Runs after super.hurtEnemy, with the attacker as source and the struck entity as target.
        StickSwordKnockbackProcedure.execute(sourceentity, entity, KNOCKBACK_STRENGTH);
    }

    @Override
    public double knockbackStrength() {
        return KNOCKBACK_STRENGTH;
    }
}
