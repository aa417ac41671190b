/*
 * Registers the cannon ball projectile entity type and supplies its attributes. The builder is
 * stored in a deferred holder and built only when the registry fires. registerAttributes then
 * attaches the attribute set, which every Mob type needs before it can spawn.
 */
package net.mcreator.ifcraftinghadconsequencesagain.init;

import net.mcreator.ifcraftinghadconsequencesagain.IfcraftinghadconsequencesagainMod;
import net.mcreator.ifcraftinghadconsequencesagain.entity.CannonBallProjectileEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class IfcraftinghadconsequencesagainModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, IfcraftinghadconsequencesagainMod.MODID);
	/**
	 * The builder declares a 0.6 by 1.8 size and the MISC category.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CannonBallProjectileEntity>> CANNON_BALL_PROJECTILE = register("cannon_ball_projectile",
			EntityType.Builder.<CannonBallProjectileEntity>of(CannonBallProjectileEntity::new, MobCategory.MISC).sized(0.6f, 1.8f));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// Building inside the supplier delays it until registration. The resource key reuses the
		// registry name, so the built type's id matches its registry entry.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(IfcraftinghadconsequencesagainMod.MODID, registryname))));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() is valid here because attribute creation fires after entity types are registered.
		event.put(CANNON_BALL_PROJECTILE.get(), CannonBallProjectileEntity.createAttributes().build());
	}
}
