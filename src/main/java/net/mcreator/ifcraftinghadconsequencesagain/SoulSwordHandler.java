/*
 * Keeps a per-player soul count in a data attachment and spends it. Kills made with SOULD_SWORD in
 * the main hand add one soul, up to SOUL_CAP. Every third player tick draws up to 20 orbiting soul
 * particles. A server-side right-click with the sword turns all souls into a circular damaging
 * blast, resets the count and starts a cooldown. The attachment is the only state the three
 * handlers share.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import java.util.List;

import net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Soul Sword: every kill made while holding the sword in the main hand adds one soul — up to 100.
 * Souls orbit the player. Right-click with the sword performs a sonic-boom blast
 * whose radius and damage scale with the number of souls held; the souls are then consumed.
 */
@EventBusSubscriber
public class SoulSwordHandler {

	/**
	 * Counts above this are never stored, but kills made at the cap still play the sound.
	 */
	private static final int SOUL_CAP = 100;
	/**
	 * Only limits the particles drawn; the stored count can be higher.
	 */
	private static final int ORBIT_SHOWN_CAP = 20;

	private static final double BOOM_BASE_RADIUS = 4.0;
	/**
	 * Radius grows 0.6 per soul: 10 souls give 4 + 6 = 10 blocks. From 47 souls on,
	 * BOOM_MAX_RADIUS of 32 applies.
	 */
	private static final double BOOM_RADIUS_PER_SOUL = 0.6;
	private static final double BOOM_MAX_RADIUS = 32.0;
	private static final float BOOM_BASE_DAMAGE = 8.0f;
	/**
	 * Damage has no cap: 100 souls give 8 + 250 = 258.
	 */
	private static final float BOOM_DAMAGE_PER_SOUL = 2.5f;
	private static final int BOOM_COOLDOWN_TICKS = 40;

	@SubscribeEvent
	public static void onKill(LivingDeathEvent event) {
		Entity killer = event.getSource().getEntity();
		if (!(killer instanceof Player player) || player.level().isClientSide())
			return;
		if (player.getMainHandItem().getItem() != IfcraftinghadconsequencesagainModItems.SOULD_SWORD.get())
			return;

		int souls = Math.min(SOUL_CAP,
				player.getData(AnvilFlattenAttachments.SOUL_COUNT.get()) + 1);
		player.setData(AnvilFlattenAttachments.SOUL_COUNT.get(), souls);

		player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
				SoundEvents.SCULK_SENSOR_BREAK, SoundSource.PLAYERS, 1.5f, 1.0f);
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		if (!(event.getEntity() instanceof ServerPlayer player))
			return;
		// Drawing on every third tick only, while spin follows tickCount, turns the ring 0.36 rad
		// between draws.
		if (player.tickCount % 3 != 0)
			return;

		int souls = player.getData(AnvilFlattenAttachments.SOUL_COUNT.get());
		if (souls <= 0)
			return;

		ServerLevel level = (ServerLevel) player.level();
		int shown = Math.min(souls, ORBIT_SHOWN_CAP);
		double radius = 1.4;
		double spin = player.tickCount * 0.12;

		for (int i = 0; i < shown; i++) {
			// Souls are spread evenly, so 4 shown souls sit 90° apart. (i % 3) below stacks them
			// on three heights: 0.4, 1.0 and 1.6 above the feet.
			double angle = (Math.PI * 2.0 / shown) * i + spin;
			double px = player.getX() + Math.cos(angle) * radius;
			double pz = player.getZ() + Math.sin(angle) * radius;
			double py = player.getY() + 0.4 + (i % 3) * 0.6;
			level.sendParticles(ParticleTypes.SOUL, px, py, pz, 1, 0.0, 0.01, 0.0, 0.0);
		}
	}

	@SubscribeEvent
	public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
		if (event.getLevel().isClientSide())
			return;
		if (event.getItemStack().getItem() != IfcraftinghadconsequencesagainModItems.SOULD_SWORD.get())
			return;
		if (!(event.getEntity() instanceof ServerPlayer player))
			return;

		int souls = player.getData(AnvilFlattenAttachments.SOUL_COUNT.get());
		if (souls <= 0)
			return;

		ServerLevel level = (ServerLevel) player.level();
		double radius = Math.min(BOOM_MAX_RADIUS, BOOM_BASE_RADIUS + souls * BOOM_RADIUS_PER_SOUL);
		float damage = BOOM_BASE_DAMAGE + souls * BOOM_DAMAGE_PER_SOUL;

		level.playSound(null, player.blockPosition(), SoundEvents.WARDEN_SONIC_BOOM,
				SoundSource.PLAYERS, 1.0f, 1.0f);

		// Expanding ring of sonic-boom particles, sized by the blast radius.
		double cx = player.getX();
		double cy = player.getY() + 1.0;
		double cz = player.getZ();
		// 12 rays plus one per soul, at most 64.
		int rays = Math.min(12 + souls, 64);
		for (int i = 0; i < rays; i++) {
			double angle = Math.PI * 2.0 / rays * i;
			double dx = Math.cos(angle);
			double dz = Math.sin(angle);
			// With count 0 the offsets act as a direction, so each boom particle moves outward
			// along its ray at speed radius × 0.15.
			level.sendParticles(ParticleTypes.SONIC_BOOM, cx, cy, cz, 0, dx, 0, dz, radius * 0.15);
			for (double d = 1.0; d <= radius; d += 1.0) {
				level.sendParticles(ParticleTypes.SOUL, cx + dx * d, cy, cz + dz * d, 1, 0.0, 0.0, 0.0, 0.0);
			}
		}

		// The inflated box is a cube; the squared-distance check below trims it to a sphere around
		// the player's position.
		AABB area = player.getBoundingBox().inflate(radius);
		List<LivingEntity> targets = level.getEntitiesOfClass(LivingEntity.class, area,
				e -> e != player && e.isAlive());
		for (LivingEntity target : targets) {
			if (target.distanceToSqr(player) <= radius * radius) {
				target.hurtServer(level, player.damageSources().sonicBoom(player), damage);
			}
		}

		// Souls are cleared and the cooldown set only after a blast. With zero souls the click
		// returns early and no cooldown starts.
		player.setData(AnvilFlattenAttachments.SOUL_COUNT.get(), 0);
		player.getCooldowns().addCooldown(event.getItemStack(), BOOM_COOLDOWN_TICKS);
	}
}
