// Stand-in for NeoForge's EntityEvent, with its Size event.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

public abstract class EntityEvent extends Event {
	private final Entity entity;

	protected EntityEvent(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() { return entity; }

	public static class Size extends EntityEvent {
		private EntityDimensions newSize;

		/**
		 * Takes only the new size; NeoForge's Size also carries the pose and old size.
		 */
		public Size(Entity entity, EntityDimensions size) {
			super(entity);
			newSize = size;
		}

		public EntityDimensions getNewSize() { return newSize; }
		public void setNewSize(EntityDimensions size) { newSize = size; }
	}
}
