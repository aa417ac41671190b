/*
 * Declares the mod's items in one deferred register under the mod's namespace. Each static field
 * is a handle, and its item object is built only when the item registry is filled. Plain items go
 * through register, which takes a constructor accepting Item.Properties. Block items go through
 * block, which reuses the block's registry path as the item name, so a block and its item share an
 * id.
 */
package net.mcreator.ifcraftinghadconsequencesagain.init;

import java.util.function.Function;

import net.mcreator.ifcraftinghadconsequencesagain.item.AnvilSwordItem;
import net.mcreator.ifcraftinghadconsequencesagain.item.CannonDispenserItem;
import net.mcreator.ifcraftinghadconsequencesagain.item.DiamondStickSwordItem;
import net.mcreator.ifcraftinghadconsequencesagain.item.ExplosionItem;
import net.mcreator.ifcraftinghadconsequencesagain.item.GoldStickSwordItem;
import net.mcreator.ifcraftinghadconsequencesagain.item.HeavyShieldItem;
import net.mcreator.ifcraftinghadconsequencesagain.item.IronStickSwordItem;
import net.mcreator.ifcraftinghadconsequencesagain.item.NetheriteBucketItem;
import net.mcreator.ifcraftinghadconsequencesagain.item.NetheriteLavaBucketItem;
import net.mcreator.ifcraftinghadconsequencesagain.item.NetheriteMilkBucketItem;
import net.mcreator.ifcraftinghadconsequencesagain.item.NetheriteStickSwordItem;
import net.mcreator.ifcraftinghadconsequencesagain.item.NetheriteWaterBucketItem;
import net.mcreator.ifcraftinghadconsequencesagain.item.SouldSwordItem;
import net.mcreator.ifcraftinghadconsequencesagain.item.StoneStickSwordItem;
import net.mcreator.ifcraftinghadconsequencesagain.item.StringAxeItem;
import net.mcreator.ifcraftinghadconsequencesagain.item.WoodStickSwordItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class IfcraftinghadconsequencesagainModItems {
	/**
	 * This field must stay above the others: every field below calls register or block, which use
	 * REGISTRY, and Java initializes static fields in text order, so a later REGISTRY would still
	 * be null there.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("ifcraftinghadconsequencesagain");
	public static final DeferredItem<Item> DIAMOND_STICK_SWORD = register("diamond_stick_sword", DiamondStickSwordItem::new);
	public static final DeferredItem<Item> ANVIL_SWORD = register("anvil_sword", AnvilSwordItem::new);
	public static final DeferredItem<Item> IRON_STICK_SWORD = register("iron_stick_sword", IronStickSwordItem::new);
	public static final DeferredItem<Item> GOLD_STICK_SWORD = register("gold_stick_sword", GoldStickSwordItem::new);
	public static final DeferredItem<Item> WOOD_STICK_SWORD = register("wood_stick_sword", WoodStickSwordItem::new);
	public static final DeferredItem<Item> STONE_STICK_SWORD = register("stone_stick_sword", StoneStickSwordItem::new);
	public static final DeferredItem<Item> NETHERITE_STICK_SWORD = register("netherite_stick_sword", NetheriteStickSwordItem::new);
	public static final DeferredItem<Item> HEAVY_SHIELD = register("heavy_shield", HeavyShieldItem::new);
	public static final DeferredItem<Item> SOULD_SWORD = register("sould_sword", SouldSwordItem::new);
	/**
	 * The item id is taken from the block holder, so this works only if the block's id path is the
	 * name the item should have.
	 */
	public static final DeferredItem<Item> CANNON_BALL = block(IfcraftinghadconsequencesagainModBlocks.CANNON_BALL);
	/**
	 * The entity type is read inside the lambda when the egg item is built, not when this class
	 * loads, because the holder has no value before its registry is filled.
	 */
	public static final DeferredItem<Item> CANNON_BALL_PROJECTILE_SPAWN_EGG = register("cannon_ball_projectile_spawn_egg",
			properties -> new SpawnEggItem(IfcraftinghadconsequencesagainModEntities.CANNON_BALL_PROJECTILE.get(), properties));

	public static final DeferredItem<Item> EXPLOSION = register("explosion", ExplosionItem::new);
	public static final DeferredItem<Item> STRING_AXE = register("string_axe", StringAxeItem::new);
	public static final DeferredItem<Item> NETHERITE_BUCKET = register("netherite_bucket", NetheriteBucketItem::new);
	public static final DeferredItem<Item> NETHERITE_LAVA_BUCKET = register("netherite_lava_bucket", NetheriteLavaBucketItem::new);
	public static final DeferredItem<Item> NETHERITE_WATER_BUCKET = register("netherite_water_bucket", NetheriteWaterBucketItem::new);
	public static final DeferredItem<Item> NETHERITE_MILK_BUCKET = register("netherite_milk_bucket", NetheriteMilkBucketItem::new);

	public static final DeferredItem<Item> CANNON_DISPENSER = register("cannon_dispenser", CannonDispenserItem::new);
	public static final DeferredItem<Item> IRON_JUKEBOX = block(IfcraftinghadconsequencesagainModBlocks.IRON_JUKEBOX);
	public static final DeferredItem<Item> NETHERITE_JUKEBOX = block(IfcraftinghadconsequencesagainModBlocks.NETHERITE_JUKEBOX);

	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, new Item.Properties());
	}

	/**
	 * Overload for the usual case of default properties.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// For a block id ns:some_block the item is registered as some_block in this register.
		// block.get() runs inside the lambda at item build time, and blocks are registered before
		// items, so the block exists by then.
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), properties);
	}
}
