// Stand-in for Minecraft's Entity: position, rotation, motion, box, saved data and attachments.
package net.minecraft.world.entity;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.*;

public abstract class Entity {
	private static int nextId;
	private final EntityType<?> type;
	private final Level level;
	private final int id = ++nextId;
	private final UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	private EntityDimensions dimensions;
	private AABB bb;
	private boolean noGravity, removed, shiftKeyDown, customNameVisible;
	private Component customName;
	private CompoundTag persistentData = new CompoundTag();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	public boolean horizontalCollision, verticalCollision, hurtMarked, hasImpulse;
	protected boolean onGround;
	public double fallDistance;
	public int tickCount, invulnerableTime;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.getDimensions();
		refreshDimensions();
	}

	public void refreshDimensions() {
		dimensions = NeoForge.EVENT_BUS.post(new EntityEvent.Size(this, dimensions)).getNewSize();
		setPos(x, y, z);
	}

	/**
	 * Only the tick counter and invulnerability timer advance here; the game's tick also runs
	 * baseTick with fire, water and portal handling.
	 */
	public void tick() {
		tickCount++;
		if (invulnerableTime > 0) invulnerableTime--;
	}

	public Level level() { return level; }
	public EntityType<?> getType() { return type; }
	public int getId() { return id; }
	public UUID getUUID() { return uuid; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vec3 position() { return new Vec3(x, y, z); }
	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
	public float getXRot() { return xRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public void setXRot(float xRot) { this.xRot = xRot; }
	public float getBbWidth() { return dimensions.width(); }
	public float getBbHeight() { return dimensions.height(); }
	public float getEyeHeight() { return dimensions.eyeHeight(); }
	public double getEyeY() { return y + getEyeHeight(); }
	public Vec3 getEyePosition() { return new Vec3(x, getEyeY(), z); }
	public AABB getBoundingBox() { return bb; }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
	public void setDeltaMovement(double mx, double my, double mz) { setDeltaMovement(new Vec3(mx, my, mz)); }
	public boolean isNoGravity() { return noGravity; }
	public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
	public boolean onGround() { return onGround; }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
	public boolean isSpectator() { return false; }
	public void resetFallDistance() { fallDistance = 0; }
	public CompoundTag getPersistentData() { return persistentData; }
	public void setCustomName(Component name) { customName = name; }
	public Component getCustomName() { return customName; }
	public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }
	public boolean isRemoved() { return removed; }
	public boolean isAlive() { return !removed; }
	public void discard() { removed = true; }
	public DamageSources damageSources() { return level.damageSources(); }
	public double distanceToSqr(Entity other) { return position().distanceToSqr(other.position()); }

	public void kill(ServerLevel level) { discard(); }

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		bb = dimensions.makeBoundingBox(x, y, z);
	}

	public void snapTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	/** Yaw 0 looks along +z and yaw 90 along -x; pitch 90 looks straight down. */
	public Vec3 getLookAngle() {
		double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(AttachmentType<T> type) {
		return (T) attachments.computeIfAbsent(type, t -> t.defaultValue());
	}

	@SuppressWarnings("unchecked")
	public <T> T setData(AttachmentType<T> type, T value) {
		return (T) attachments.put(type, value);
	}

	public void move(MoverType moverType, Vec3 motion) {
		double[] m = {motion.x, motion.y, motion.z};
		AABB box = bb;
		// Y is always resolved first, then x before z, and only whole cubes whose state blocks
		// motion stop the box; the game resolves the larger horizontal component first, uses block
		// collision shapes and steps up, none of which happen here.
		for (int axis : new int[] {1, 0, 2}) {
			double d = m[axis];
			if (d == 0) continue;
			AABB swept = box.expandTowards(new Vec3(axis == 0 ? d : 0, axis == 1 ? d : 0, axis == 2 ? d : 0));
			for (BlockPos p : BlockPos.betweenClosedStream(BlockPos.containing(swept.minX, swept.minY, swept.minZ),
					BlockPos.containing(swept.maxX - 1.0E-7, swept.maxY - 1.0E-7, swept.maxZ - 1.0E-7)).toList()) {
				if (!level.getBlockState(p).blocksMotion()) continue;
				AABB block = new AABB(p.getX(), p.getY(), p.getZ(), p.getX() + 1, p.getY() + 1, p.getZ() + 1);
				boolean overlaps = true;
				for (int other = 0; other < 3; other++)
					if (other != axis && !(box.min(other) < block.max(other) && box.max(other) > block.min(other))) overlaps = false;
				if (!overlaps) continue;
				if (d > 0 && box.max(axis) <= block.min(axis) + 1.0E-7) d = Math.min(d, block.min(axis) - box.max(axis));
				else if (d < 0 && box.min(axis) >= block.max(axis) - 1.0E-7) d = Math.max(d, block.max(axis) - box.min(axis));
			}
			m[axis] = d;
			box = box.move(axis == 0 ? d : 0, axis == 1 ? d : 0, axis == 2 ? d : 0);
		}
		setPos(x + m[0], y + m[1], z + m[2]);
		horizontalCollision = m[0] != motion.x || m[2] != motion.z;
		verticalCollision = m[1] != motion.y;
		onGround = verticalCollision && motion.y < 0;
	}

	/**
	 * Only the persistent data and serializable attachments are written here; the game also saves
	 * position, motion, rotation, UUID and more, and its load reads them back, which load here
	 * does not.
	 */
	@SuppressWarnings("unchecked")
	public CompoundTag saveWithoutId(CompoundTag tag) {
		tag.put("NeoForgeData", persistentData);
		CompoundTag saved = new CompoundTag();
		attachments.forEach((type, value) -> {
			if (type.serializer() != null) {
				CompoundTag one = new CompoundTag();
				((MapCodec<Object>) type.serializer()).encode(value, one);
				saved.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type).toString(), one);
			}
		});
		tag.put("neoforge:attachments", saved);
		return tag;
	}

	public void load(CompoundTag tag) {
		if (tag.get("NeoForgeData") instanceof CompoundTag data) persistentData = data;
		if (tag.get("neoforge:attachments") instanceof CompoundTag saved)
			for (String key : saved.keySet()) {
				AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.getValue(ResourceLocation.parse(key));
				if (type != null && type.serializer() != null) attachments.put(type, type.serializer().decode((CompoundTag) saved.get(key)));
			}
	}
}
