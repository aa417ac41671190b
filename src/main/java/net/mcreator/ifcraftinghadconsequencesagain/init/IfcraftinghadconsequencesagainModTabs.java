/*
 * Registers one creative mode tab whose title comes from a translation key and whose icon is the
 * diamond stick sword. The displayItems lambda runs when the tab's contents are built, after
 * registration, so every get() inside it returns a registered item. Items appear in the tab in the
 * order they are accepted. Block entries use asItem(), which returns the BlockItem the items class
 * registered for that block.
 */
package net.mcreator.ifcraftinghadconsequencesagain.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class IfcraftinghadconsequencesagainModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "ifcraftinghadconsequencesagain");
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CRAFTING_CONSEQUENCES = REGISTRY.register("crafting_consequences",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.ifcraftinghadconsequencesagain.crafting_consequences")).icon(() -> new ItemStack(IfcraftinghadconsequencesagainModItems.DIAMOND_STICK_SWORD.get())).displayItems((parameters, tabData) -> {
				tabData.accept(IfcraftinghadconsequencesagainModItems.DIAMOND_STICK_SWORD.get());
				tabData.accept(IfcraftinghadconsequencesagainModItems.ANVIL_SWORD.get());
				tabData.accept(IfcraftinghadconsequencesagainModItems.IRON_STICK_SWORD.get());
				tabData.accept(IfcraftinghadconsequencesagainModItems.GOLD_STICK_SWORD.get());
				tabData.accept(IfcraftinghadconsequencesagainModItems.WOOD_STICK_SWORD.get());
				tabData.accept(IfcraftinghadconsequencesagainModItems.STONE_STICK_SWORD.get());
				tabData.accept(IfcraftinghadconsequencesagainModItems.NETHERITE_STICK_SWORD.get());
				tabData.accept(IfcraftinghadconsequencesagainModItems.HEAVY_SHIELD.get());
				tabData.accept(IfcraftinghadconsequencesagainModItems.SOULD_SWORD.get());
				// asItem() on the block gives the same BlockItem held by the CANNON_BALL item
				// field, so either form adds the same stack.
				tabData.accept(IfcraftinghadconsequencesagainModBlocks.CANNON_BALL.get().asItem());
				tabData.accept(IfcraftinghadconsequencesagainModItems.CANNON_BALL_PROJECTILE_SPAWN_EGG.get());
				tabData.accept(IfcraftinghadconsequencesagainModItems.STRING_AXE.get());
				tabData.accept(IfcraftinghadconsequencesagainModItems.NETHERITE_BUCKET.get());
				tabData.accept(IfcraftinghadconsequencesagainModItems.NETHERITE_LAVA_BUCKET.get());
				tabData.accept(IfcraftinghadconsequencesagainModItems.NETHERITE_WATER_BUCKET.get());
				tabData.accept(IfcraftinghadconsequencesagainModItems.NETHERITE_MILK_BUCKET.get());
				tabData.accept(IfcraftinghadconsequencesagainModItems.CANNON_DISPENSER.get());
				// Both jukebox blocks go through asItem(), so each one needs its BlockItem
				// registered in the items class, or the tab would get the air item instead.
				tabData.accept(IfcraftinghadconsequencesagainModBlocks.IRON_JUKEBOX.get().asItem());
				tabData.accept(IfcraftinghadconsequencesagainModBlocks.NETHERITE_JUKEBOX.get().asItem());
			}).build());
}
