// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
	private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
	private final LookControl lookControl = new LookControl(this);
	private boolean noAi;
	protected int xpReward;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.ATTACK_DAMAGE);
	}

	/**
	 * The flag is only stored; nothing here reads it, unlike Minecraft, where it stops the AI.
	 */
	public void setNoAi(boolean noAi) { this.noAi = noAi; }
	public LookControl getLookControl() { return lookControl; }
	public void setDropChance(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }
}
