// Stand-in for Minecraft's LivingEntity: health, effects, equipment, attributes, blocking and death.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health, lastHurt;
	private boolean dead;
	private DamageSource lastDamageSource;
	private InteractionHand usedHand;
	private int useTicks;
	public float yBodyRot, yHeadRot, walkAnimationPos, walkAnimationSpeed;
	public int hurtTime;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = DefaultAttributes.getSupplier(type);
		health = (float) attributes.getBaseValue(Attributes.MAX_HEALTH);
	}

	@Override
	public void tick() {
		super.tick();
		if (hurtTime > 0) hurtTime--;
		effects.values().removeIf(effect -> !effect.tick());
		if (usedHand != null) useTicks++;
	}

	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public boolean isDeadOrDying() { return health <= 0; }
	@Override public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }
	public DamageSource getLastDamageSource() { return lastDamageSource; }

	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(slotOf(hand)); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(slotOf(hand), stack); }

	private static EquipmentSlot slotOf(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
	}

	/**
	 * Only the default modifiers of equipped items count here; in Minecraft, effects and other
	 * sources also add modifiers.
	 */
	public double getAttributeValue(Holder<Attribute> attribute) {
		Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack stack = getItemBySlot(slot);
			if (!stack.isEmpty())
				for (var entry : stack.getItem().getDefaultModifiers().modifiers())
					if (entry.attribute() == attribute && entry.slot().test(slot))
						modifiers.putIfAbsent(entry.modifier().id(), entry.modifier());
		}
		double base = attributes.getBaseValue(attribute);
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.ADD_VALUE) base += m.amount();
		double total = base;
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE) total += base * m.amount();
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL) total *= 1 + m.amount();
		return total;
	}

	/**
	 * Unlike Minecraft, which merges a new instance into an existing one of the same effect, this
	 * stub replaces the old one unless its amplifier is higher.
	 */
	public boolean addEffect(MobEffectInstance effect) {
		MobEffectInstance old = effects.get(effect.getEffect());
		if (old != null && old.getAmplifier() > effect.getAmplifier()) return false;
		effects.put(effect.getEffect(), effect);
		return true;
	}

	public boolean removeEffect(Holder<MobEffect> effect) { return effects.remove(effect) != null; }
	public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect); }
	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
	public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }

	public void startUsingItem(InteractionHand hand) { usedHand = hand; useTicks = 0; }
	public ItemStack getUseItem() { return usedHand == null ? ItemStack.EMPTY : getItemInHand(usedHand); }

	/**
	 * Unlike Minecraft, the old horizontal motion is not halved, no upward lift is added and
	 * knockback resistance is not applied.
	 */
	public void knockback(double strength, double x, double z) {
		if (strength <= 0) return;
		hasImpulse = true;
		Vec3 push = new Vec3(x, 0, z).normalize().scale(strength);
		Vec3 old = getDeltaMovement();
		setDeltaMovement(old.x - push.x, old.y, old.z - push.z);
	}

	public boolean hasLineOfSight(Entity other) {
		return level().clip(new ClipContext(getEyePosition(), other.getEyePosition(), ClipContext.Block.COLLIDER,
				ClipContext.Fluid.NONE, this)).getType() == HitResult.Type.MISS;
	}

	@Override
	public void kill(ServerLevel level) {
		hurtServer(level, damageSources().genericKill(), Float.MAX_VALUE);
	}

	/**
	 * Armor, absorption and incoming-damage events are skipped here, unlike Minecraft.
	 */
	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (isRemoved() || isDeadOrDying()) return false;
		amount -= blockWithItem(source, amount);
		if (amount <= 0) return false;
		if (invulnerableTime > 10) {
			if (amount <= lastHurt) return false;
			float extra = amount - lastHurt;
			lastHurt = amount;
			amount = extra;
		} else {
			lastHurt = amount;
			invulnerableTime = 20;
			hurtTime = 10;
		}
		lastDamageSource = source;
		health = Math.max(0, health - amount);
		if (isDeadOrDying() && !NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled())
			die();
		return true;
	}

	/**
	 * The entity is discarded at once here; Minecraft keeps it for the death animation before
	 * removing it.
	 */
	protected void die() {
		dead = true;
		discard();
	}

	/** The damage a held item with BLOCKS_ATTACKS takes off, once it has been raised for its delay. */
	private float blockWithItem(DamageSource source, float amount) {
		ItemStack shield = getUseItem();
		BlocksAttacks blocks = shield.get(DataComponents.BLOCKS_ATTACKS);
		if (blocks == null || useTicks < blocks.blockDelaySeconds() * 20) return 0;
		double angle = 0;
		Vec3 from = source.getSourcePosition();
		if (from != null) {
			Vec3 look = getLookAngle(), to = from.subtract(position());
			Vec3 a = new Vec3(look.x, 0, look.z).normalize(), b = new Vec3(to.x, 0, to.z).normalize();
			angle = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, a.dot(b)))));
		}
		float blocked = blocks.resolveBlockedDamage(amount, angle);
		LivingShieldBlockEvent event = NeoForge.EVENT_BUS.post(new LivingShieldBlockEvent(this, source, blocked, blocked > 0));
		if (!event.getBlocked()) return 0;
		int wear = blocks.itemDamage().apply(amount);
		if (wear > 0) shield.hurtAndBreak(wear, this, usedHand);
		return event.getBlockedDamage();
	}
}
