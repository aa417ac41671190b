// Stand-in for Minecraft's EntityType: a factory and a size, registered under an id.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = vanilla("player", Builder.<Player>of(null, MobCategory.MISC).sized(0.6f, 1.8f).eyeHeight(1.62f));
	public static final EntityType<Cow> COW = vanilla("cow", Builder.of(Cow::new, MobCategory.CREATURE).sized(0.9f, 1.4f));
	public static final EntityType<Pig> PIG = vanilla("pig", Builder.of(Pig::new, MobCategory.CREATURE).sized(0.9f, 0.9f));
	public static final EntityType<Zombie> ZOMBIE = vanilla("zombie", Builder.of(Zombie::new, MobCategory.MONSTER).sized(0.6f, 1.95f));
	public static final EntityType<ItemEntity> ITEM = vanilla("item", Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));

	private final EntityFactory<T> factory;
	private final EntityDimensions dimensions;
	private final ResourceKey<EntityType<?>> key;

	private EntityType(EntityFactory<T> factory, EntityDimensions dimensions, ResourceKey<EntityType<?>> key) {
		this.factory = factory;
		this.dimensions = dimensions;
		this.key = key;
	}

	private static <T extends Entity> EntityType<T> vanilla(String name, Builder<T> builder) {
		ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, id, builder.build(ResourceKey.create(Registries.ENTITY_TYPE, id)));
	}

	public T create(Level level, EntitySpawnReason reason) { return factory == null ? null : factory.create(this, level); }
	public EntityDimensions getDimensions() { return dimensions; }
	@Override public String toString() { return key.location().toString(); }

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width, height, eyeHeight = -1;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		/**
		 * The category is ignored here, unlike Minecraft, where the built type keeps it.
		 */
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
		public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
		public Builder<T> eyeHeight(float eyeHeight) { this.eyeHeight = eyeHeight; return this; }

		public EntityType<T> build(ResourceKey<EntityType<?>> key) {
			EntityDimensions size = EntityDimensions.scalable(width, height);
			return new EntityType<>(factory, eyeHeight < 0 ? size : new EntityDimensions(width, height, eyeHeight), key);
		}
	}
}
