// Stand-in for Minecraft's vanilla damage type keys that the host and the mod use.
package net.minecraft.world.damagesource;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface DamageTypes {
	ResourceKey<DamageType> GENERIC_KILL = key("generic_kill");
	ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
	ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
	ResourceKey<DamageType> SONIC_BOOM = key("sonic_boom");
	/**
	 * The game's DamageTypes has no VANILLA list.
	 */
	List<ResourceKey<DamageType>> VANILLA = List.of(GENERIC_KILL, PLAYER_ATTACK, MOB_ATTACK, SONIC_BOOM);

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
	}
}
