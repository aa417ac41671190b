/*
 * Defines a single-stack, fire-resistant filled bucket that carries the same speed and jump
 * penalties as the empty netherite bucket, under its own modifier ids. Using it calls
 * NetheriteBucketLogic.place with the flag set to false, where the water variant passes true. A
 * null result leaves the use unhandled, and any other stack replaces the one in hand.
 */
package net.mcreator.ifcraftinghadconsequencesagain.item;

import net.mcreator.ifcraftinghadconsequencesagain.NetheriteBucketLogic;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;

public class NetheriteLavaBucketItem extends Item {
    public NetheriteLavaBucketItem(Item.Properties properties) {
        // While the item is in any equipment slot, movement speed loses a flat 0.05 and jump
        // strength loses 0.08. The ids differ from the empty bucket's ids so that each item's
        // modifiers are tracked separately.
        super(properties.stacksTo(1)
                .fireResistant()
                .attributes(ItemAttributeModifiers.builder().add(Attributes.MOVEMENT_SPEED,
                                new AttributeModifier(
                                        ResourceLocation.fromNamespaceAndPath(
                                                "ifcraftinghadconsequencesagain", "netherite_lava_bucket_0"),
                                        -0.05, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.ANY)
                        .add(Attributes.JUMP_STRENGTH,
                                new AttributeModifier(
                                        ResourceLocation.fromNamespaceAndPath(
                                                "ifcraftinghadconsequencesagain", "netherite_lava_bucket_1"),
                                        -0.08, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.ANY)
                        .build()));
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // The false argument is the only input that tells the shared placement logic this is the
        // lava variant.
        ItemStack result = NetheriteBucketLogic.place(level, player, hand, false);
        // On null, PASS is returned so the held stack stays as it is. Otherwise the hand receives
        // the stack that place produced.
        return result == null ? InteractionResult.PASS : InteractionResult.SUCCESS.heldItemTransformedTo(result);
    }
}
