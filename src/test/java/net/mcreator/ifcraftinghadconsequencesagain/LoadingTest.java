/*
 * Checks what loading the mod leaves behind. That covers the entry count in each registry, the
 * block items and spawn egg, entity attributes, the network payload and the jukebox block-entity
 * hookup. It also covers the creative tab's contents and order, and the Stuart summon commands
 * with their optional flag.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import static net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModItems.*;
import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import net.mcreator.ifcraftinghadconsequencesagain.init.*;
import net.mcreator.ifcraftinghadconsequencesagain.network.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.neoforge.network.registration.*;
import org.junit.jupiter.api.*;



class LoadingTest {
	@Test
	void loadingFillsEveryRegistry() {
		new Game();
		// Registry names map to the number of mod entries, and the map must match exactly, so an
		// added or missing registration in any of these registries fails here.
		assertEquals(Map.of("sound_event", 4L, "block", 3L, "entity_type", 1L, "item", 20L, "creative_mode_tab", 1L, "attachment_types", 4L), Game.HOST.registered());
		List<Item> items = BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals(Game.HOST.modId)).map(BuiltInRegistries.ITEM::getValue).toList();
		assertEquals(3, items.stream().filter(i -> i instanceof BlockItem).count());
		assertEquals(1, items.stream().filter(i -> i instanceof SpawnEggItem).count());
		assertTrue(DefaultAttributes.hasSupplier(IfcraftinghadconsequencesagainModEntities.CANNON_BALL_PROJECTILE.get()));
		assertTrue(PayloadRegistrar.PAYLOADS.containsKey(StickSwordSwingMessage.TYPE));
		// Both mod jukeboxes must be accepted by the vanilla jukebox block entity, which holds the
		// disc the jukebox tests insert.
		assertTrue(BlockEntityType.JUKEBOX.isValid(IfcraftinghadconsequencesagainModBlocks.IRON_JUKEBOX.get().defaultBlockState()));
		assertTrue(BlockEntityType.JUKEBOX.isValid(IfcraftinghadconsequencesagainModBlocks.NETHERITE_JUKEBOX.get().defaultBlockState()));
	}

	@Test
	void creativeTabListsTheItemsInOrder() {
		new Game();
		CreativeModeTab tab = IfcraftinghadconsequencesagainModTabs.CRAFTING_CONSEQUENCES.get();
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
		// The tab holds 19 stacks in exactly this order; of the 20 registered items, EXPLOSION,
		// the crafting result that ToolsTest checks, is the one left out.
		assertEquals(List.of(DIAMOND_STICK_SWORD.get(), ANVIL_SWORD.get(), IRON_STICK_SWORD.get(), GOLD_STICK_SWORD.get(), WOOD_STICK_SWORD.get(),
				STONE_STICK_SWORD.get(), NETHERITE_STICK_SWORD.get(), HEAVY_SHIELD.get(), SOULD_SWORD.get(), CANNON_BALL.get(),
				CANNON_BALL_PROJECTILE_SPAWN_EGG.get(), STRING_AXE.get(), NETHERITE_BUCKET.get(), NETHERITE_LAVA_BUCKET.get(), NETHERITE_WATER_BUCKET.get(),
				NETHERITE_MILK_BUCKET.get(), CANNON_DISPENSER.get(), IRON_JUKEBOX.get(), NETHERITE_JUKEBOX.get()),
				tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
		assertEquals(DIAMOND_STICK_SWORD.get(), tab.getIconItem().getItem());
		assertEquals("Crafting Consequences", tab.getDisplayName().getString());
	}

	@Test
	void summonCommandsSpawnStuart() {
		Game g = new Game();
		List<String> out = new ArrayList<>();
		// A leading slash is optional and so is the trailing boolean; each of the four lines must
		// answer Summoned Stuart.
		for (String line : List.of("summon Stuart", "/summon Powerful_Stuart", "summon Powerful_Stuart true", "summon Powerful_Stuart false"))
			g.server.getCommands().performPrefixedCommand(g.server.createCommandSourceStack(c -> out.add(c.getString())), line);
		assertEquals(List.of("Summoned Stuart", "Summoned Stuart", "Summoned Stuart", "Summoned Stuart"), out);
		// The checks below rely on the pigs coming back in spawn order: index 0 is plain Stuart, 1
		// is Powerful_Stuart without a flag, 2 has true and 3 has false.
		List<Pig> pigs = g.level.getEntitiesOfClass(Pig.class, g.player.getBoundingBox().inflate(5));
		assertEquals(4, pigs.size());
		assertTrue(pigs.stream().allMatch(p -> p.getCustomName().getString().equals("Stuart")));
		// Plain Stuart gets no effects; Powerful_Stuart glows forever with resistance amplifier
		// 255, and only the true flag adds slow falling.
		assertTrue(pigs.get(0).getActiveEffects().isEmpty());
		assertTrue(pigs.get(1).getEffect(MobEffects.GLOWING).isInfiniteDuration());
		assertEquals(255, pigs.get(1).getEffect(MobEffects.RESISTANCE).getAmplifier());
		assertFalse(pigs.get(1).hasEffect(MobEffects.SLOW_FALLING));
		assertTrue(pigs.get(2).hasEffect(MobEffects.SLOW_FALLING));
		assertFalse(pigs.get(3).hasEffect(MobEffects.SLOW_FALLING));
	}
}
