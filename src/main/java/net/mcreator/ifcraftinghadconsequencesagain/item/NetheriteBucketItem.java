/*
 * Defines a fire-resistant empty bucket that lowers movement speed and jump strength whenever it
 * sits in any equipment slot. Right-click use and entity interaction are both handed to
 * NetheriteBucketLogic. A null result from pickup means nothing was collected, so the use passes.
 * Any other stack replaces the one in the used hand. Milking is delegated whole, including the
 * interaction result.
 */
package net.mcreator.ifcraftinghadconsequencesagain.item;

import net.mcreator.ifcraftinghadconsequencesagain.NetheriteBucketLogic;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;

public class NetheriteBucketItem extends Item {
    public NetheriteBucketItem(Item.Properties properties) {
        // Both modifiers use ADD_VALUE, so speed drops by a flat 0.05 and jump strength by 0.08.
        // Their distinct _0 and _1 ids keep them apart. Unlike the filled buckets, no stack size
        // of 1 is set here.
        super(properties.fireResistant()
                .attributes(ItemAttributeModifiers.builder().add(Attributes.MOVEMENT_SPEED,
                                new AttributeModifier(
                                        ResourceLocation.fromNamespaceAndPath(
                                                "ifcraftinghadconsequencesagain", "netherite_bucket_0"),
                                        -0.05, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.ANY)
                        .add(Attributes.JUMP_STRENGTH,
                                new AttributeModifier(
                                        ResourceLocation.fromNamespaceAndPath(
                                                "ifcraftinghadconsequencesagain", "netherite_bucket_1"),
                                        -0.08, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.ANY)
                        .build()));
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack result = NetheriteBucketLogic.pickup(level, player, hand);
        // PASS leaves the click to other handling. SUCCESS with heldItemTransformedTo swaps the
        // stack in the used hand for the returned one, for example a filled bucket.
        return result == null ? InteractionResult.PASS : InteractionResult.SUCCESS.heldItemTransformedTo(result);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // The target entity and the hand are forwarded unchanged, so any check for whether the
        // target can be milked lives in the logic class.
        return NetheriteBucketLogic.milk(player, target, hand);
    }
}
