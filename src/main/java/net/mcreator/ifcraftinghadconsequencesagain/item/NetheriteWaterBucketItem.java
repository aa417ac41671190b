/*
 * Defines a single-stack, fire-resistant filled bucket with the same flat speed and jump penalties
 * as the other netherite buckets. Using it calls NetheriteBucketLogic.place with the flag set to
 * true, where the lava bucket passes false. A null result passes the click on, and any other stack
 * replaces the held one.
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

public class NetheriteWaterBucketItem extends Item {
    public NetheriteWaterBucketItem(Item.Properties properties) {
        // ADD_VALUE subtracts a flat 0.05 from movement speed and 0.08 from jump strength in any
        // equipment slot. The item's own _0 and _1 ids keep these modifiers separate from the
        // other buckets' modifiers.
        super(properties.stacksTo(1)
                .fireResistant()
                .attributes(ItemAttributeModifiers.builder().add(Attributes.MOVEMENT_SPEED,
                                new AttributeModifier(
                                        ResourceLocation.fromNamespaceAndPath(
                                                "ifcraftinghadconsequencesagain", "netherite_water_bucket_0"),
                                        -0.05, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.ANY)
                        .add(Attributes.JUMP_STRENGTH,
                                new AttributeModifier(
                                        ResourceLocation.fromNamespaceAndPath(
                                                "ifcraftinghadconsequencesagain", "netherite_water_bucket_1"),
                                        -0.08, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.ANY)
                        .build()));
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // True selects the water behaviour in the shared placement code. That flag is the only
        // difference from the lava bucket's use.
        ItemStack result = NetheriteBucketLogic.place(level, player, hand, true);
        // A null result means nothing was placed, so PASS keeps the bucket. Otherwise the returned
        // stack, such as an emptied bucket, goes into the hand.
        return result == null ? InteractionResult.PASS : InteractionResult.SUCCESS.heldItemTransformedTo(result);
    }
}
