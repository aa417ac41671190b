// Stand-in for Minecraft's DefaultAttributes: the attribute suppliers of the living entity types.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	static {
		put(EntityType.PLAYER, Player.createAttributes().build());
		// All three get plain mob defaults here, unlike Minecraft, where cows and pigs have 10
		// health.
		for (EntityType<?> type : List.of(EntityType.COW, EntityType.PIG, EntityType.ZOMBIE))
			put(type, Mob.createMobAttributes().build());
	}

	public static void put(EntityType<?> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
	public static boolean hasSupplier(EntityType<?> type) { return SUPPLIERS.containsKey(type); }

	public static AttributeSupplier getSupplier(EntityType<?> type) {
		AttributeSupplier supplier = SUPPLIERS.get(type);
		if (supplier == null)
			throw new IllegalStateException("Entity type " + type + " has no attributes");
		return supplier;
	}
}
