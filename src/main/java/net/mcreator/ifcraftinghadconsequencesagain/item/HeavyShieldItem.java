/*
 * Shield with 336 durability whose blocking is defined by a BLOCKS_ATTACKS component. The
 * ShieldItem base provides the raising and holding.
 */
package net.mcreator.ifcraftinghadconsequencesagain.item;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.component.BlocksAttacks;

public class HeavyShieldItem extends ShieldItem {
    public HeavyShieldItem(Item.Properties properties) {
        // Blocks like the vanilla shield: raised after 0.25 s, stops all damage from the front.
        super(properties.durability(336).component(DataComponents.BLOCKS_ATTACKS,
                new BlocksAttacks(0.25f, 1f, List.of(new BlocksAttacks.DamageReduction(90f, Optional.empty(), 0f, 1f)),
                        new BlocksAttacks.ItemDamageFunction(3f, 1f, 1f), Optional.of(DamageTypeTags.BYPASSES_SHIELD),
                        Optional.of(SoundEvents.SHIELD_BLOCK), Optional.of(SoundEvents.SHIELD_BREAK))));
    }
}
