// Stand-in for Minecraft's Item and its Properties.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	@Override public Item asItem() { return this; }
	public int getMaxDamage() { return properties.maxDamage; }
	public ItemAttributeModifiers getDefaultModifiers() { return properties.modifiers; }

	@SuppressWarnings("unchecked")
	public <T> T getComponent(DataComponentType<T> type) { return (T) properties.components.get(type); }

	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		if (getComponent(DataComponents.BLOCKS_ATTACKS) == null) return InteractionResult.PASS;
		player.startUsingItem(hand);
		return InteractionResult.CONSUME;
	}

	public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
	}

	/**
	 * Reach is fixed at 4.5 here; Minecraft uses the player's block interaction range attribute,
	 * whose default is 4.5.
	 */
	public static BlockHitResult getPlayerPOVHitResult(Level level, Player player, ClipContext.Fluid fluidMode) {
		Vec3 eye = player.getEyePosition();
		return level.clip(new ClipContext(eye, eye.add(player.getLookAngle().scale(4.5)), ClipContext.Block.OUTLINE, fluidMode, player));
	}

	public static class Properties {
		private int maxDamage;
		private boolean fireResistant;
		private ItemAttributeModifiers modifiers = ItemAttributeModifiers.EMPTY;
		private final Map<DataComponentType<?>, Object> components = new HashMap<>();

		/**
		 * The size is ignored here; Minecraft sets the max stack size component.
		 */
		public Properties stacksTo(int size) { return this; }
		public Properties durability(int damage) { maxDamage = damage; return this; }
		public Properties fireResistant() { fireResistant = true; return this; }
		public Properties attributes(ItemAttributeModifiers modifiers) { this.modifiers = modifiers; return this; }
		public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }

		public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
			return tool(material, attackDamage, attackSpeed);
		}

		public Properties axe(ToolMaterial material, float attackDamage, float attackSpeed) {
			return tool(material, attackDamage, attackSpeed);
		}

		/**
		 * Only durability and the two attack modifiers are set here; Minecraft's tools also get
		 * tool, repair and enchantment components.
		 */
		private Properties tool(ToolMaterial material, float attackDamage, float attackSpeed) {
			return durability(material.durability()).attributes(ItemAttributeModifiers.builder()
					.add(Attributes.ATTACK_DAMAGE, new AttributeModifier(ResourceLocation.withDefaultNamespace("base_attack_damage"),
							attackDamage + material.attackDamageBonus(), AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
					.add(Attributes.ATTACK_SPEED, new AttributeModifier(ResourceLocation.withDefaultNamespace("base_attack_speed"),
							attackSpeed, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
					.build());
		}
	}
}
