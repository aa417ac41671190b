// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity directEntity, causingEntity;

	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}

	public DamageType type() { return type.value(); }
	public Entity getEntity() { return causingEntity; }
	public Entity getDirectEntity() { return directEntity; }
	/**
	 * Always taken from the direct entity, while Minecraft's source can also carry an explicit
	 * position.
	 */
	public Vec3 getSourcePosition() { return directEntity == null ? null : directEntity.position(); }
}
