// Stand-in for Minecraft's Player: inventory, abilities, cooldowns, open menu, and the attack and interact paths.
package net.minecraft.world.entity.player;

import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public final InventoryMenu inventoryMenu = new InventoryMenu();
	public AbstractContainerMenu containerMenu = inventoryMenu;

	public Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED, 0.1)
				.add(Attributes.JUMP_STRENGTH).add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.ATTACK_SPEED);
	}

	@Override
	public void tick() {
		super.tick();
		cooldowns.tick();
	}

	public Inventory getInventory() { return inventory; }
	public Abilities getAbilities() { return abilities; }
	public ItemCooldowns getCooldowns() { return cooldowns; }
	public boolean hasInfiniteMaterials() { return abilities.instabuild; }
	public void closeContainer() { containerMenu = inventoryMenu; }

	/**
	 * Does nothing, so a dead player stays in the level; Minecraft's version drops the inventory
	 * and records the death.
	 */
	@Override protected void die() { }

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return inventory.getItem(inventorySlot(slot));
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		inventory.setItem(inventorySlot(slot), stack);
	}

	private int inventorySlot(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.getSelectedSlot();
			case OFFHAND -> Inventory.SLOT_OFFHAND;
			default -> 36 + slot.ordinal() - EquipmentSlot.FEET.ordinal();
		};
	}

	/**
	 * The randomly flag is ignored and no throw motion or pickup delay is given, unlike Minecraft.
	 */
	public ItemEntity drop(ItemStack stack, boolean randomly) {
		ItemEntity item = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
		level().addFreshEntity(item);
		return item;
	}

	/** The host's attack path: AttackEntityEvent, CriticalHitEvent, damage, then the weapon's hurtEnemy. */
	public void attack(Entity target) {
		// No attack-strength scaling, knockback or sweep is applied here, unlike Minecraft.
		if (NeoForge.EVENT_BUS.post(new AttackEntityEvent(this, target)).isCanceled()) return;
		ItemStack weapon = getMainHandItem();
		float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
		boolean vanillaCrit = fallDistance > 0 && !onGround() && target instanceof LivingEntity;
		CriticalHitEvent crit = NeoForge.EVENT_BUS.post(new CriticalHitEvent(this, target, vanillaCrit));
		if (crit.isCriticalHit()) damage *= crit.getDamageMultiplier();
		if (level() instanceof ServerLevel server && target.hurtServer(server, damageSources().playerAttack(this), damage)
				&& target instanceof LivingEntity living && !weapon.isEmpty())
			weapon.getItem().hurtEnemy(weapon, living, this);
	}

	/** The host's interact path: EntityInteract, then the held item's interactLivingEntity. */
	public InteractionResult interactOn(Entity target, InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		PlayerInteractEvent.EntityInteract event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target));
		if (event.isCanceled()) return event.getCancellationResult();
		if (target instanceof LivingEntity living && !stack.isEmpty())
			return stack.getItem().interactLivingEntity(stack, this, living, hand);
		return InteractionResult.PASS;
	}
}
