/*
 * Single-stack, fire-resistant item that slows its holder while carried and turns the player into
 * a cow when used. use sets COW_MORPH and swaps the held stack for an empty netherite bucket, all
 * in one click.
 */
package net.mcreator.ifcraftinghadconsequencesagain.item;

import net.mcreator.ifcraftinghadconsequencesagain.AnvilFlattenAttachments;
import net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;

public class NetheriteMilkBucketItem extends Item {
    public NetheriteMilkBucketItem(Item.Properties properties) {
        // Both modifiers apply in any equipment slot and carry separate ids, so they stack with
        // each other. A player's base movement speed of 0.1 drops to 0.05, and base jump strength
        // of 0.42 drops to 0.34.
        super(properties.stacksTo(1)
                .fireResistant()
                .attributes(ItemAttributeModifiers.builder().add(Attributes.MOVEMENT_SPEED,
                                new AttributeModifier(
                                        ResourceLocation.fromNamespaceAndPath(
                                                "ifcraftinghadconsequencesagain", "netherite_milk_bucket_0"),
                                        -0.05, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.ANY)
                        .add(Attributes.JUMP_STRENGTH,
                                new AttributeModifier(
                                        ResourceLocation.fromNamespaceAndPath(
                                                "ifcraftinghadconsequencesagain", "netherite_milk_bucket_1"),
                                        -0.08, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.ANY)
                        .build()));
    }

    /**
     * There is no drinking time: the effect and the swap happen on the same click, on both client
     * and server.
     */
    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Drinking turns the player into a cow and hands back the empty netherite bucket.
        player.setData(AnvilFlattenAttachments.COW_MORPH.get(), true);
        // createFilledResult shrinks the held stack and returns the bucket. With stacks of one,
        // the hand simply becomes the bucket. In creative the milk stays and the bucket is given
        // only if the player has none.
        ItemStack result = ItemUtils.createFilledResult(player.getItemInHand(hand), player,
                new ItemStack(IfcraftinghadconsequencesagainModItems.NETHERITE_BUCKET.get()));
        // The transformed result tells the game to put result into the hand that was used.
        return InteractionResult.SUCCESS.heldItemTransformedTo(result);
    }
}
