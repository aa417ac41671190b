/*
 * On the server, hurts everything around iron jukeboxes that hold a record and breaks each one
 * after a fixed play time. Every 20 server ticks, each level scans a box around every player for
 * such jukeboxes. It damages and nauseates living entities near each one and records in PLAYING
 * when that jukebox was first seen playing. The same pass then walks PLAYING for that dimension.
 * It drops entries whose jukebox lost its block or record and destroys those past the time limit.
 * The rest get smoke particles and turn nearby grass to dirt.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.ifcraftinghadconsequencesagain.block.IronJukeboxBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.JukeboxBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "ifcraftinghadconsequencesagain")
public class IronJukeboxHandler {
	/**
	 * Dimension to jukebox position to the game time it was first seen playing; entries leave only
	 * through the removeIf pass below.
	 */
	private static final Map<ResourceKey<Level>, Map<BlockPos, Long>> PLAYING = new ConcurrentHashMap<>();
	private static final long BREAK_AFTER_TICKS = 600;

	/**
	 * putIfAbsent keeps the earliest time, so marking the same jukebox every second never restarts
	 * its countdown.
	 */
	public static void markPlaying(ResourceKey<Level> dim, BlockPos pos, long gameTime) {
		PLAYING.computeIfAbsent(dim, k -> new ConcurrentHashMap<>()).putIfAbsent(pos.immutable(), gameTime);
	}

	@SubscribeEvent
	public static void onServerTick(ServerTickEvent.Post event) {
		// Runs once per 20 server ticks, one second at the normal tick rate.
		if (event.getServer().getTickCount() % 20 != 0)
			return;
		for (ServerLevel level : event.getServer().getAllLevels()) {
			DamageSource badMusic = badMusicSource(level);
			// Shared by all players in one level, so a jukebox near two players is damaged around
			// and marked only once per pass.
			Set<BlockPos> processedDamage = new HashSet<>();
			for (ServerPlayer player : level.players()) {
				BlockPos center = player.blockPosition();
				// The scan box spans 21 x 8 x 21 = 3528 positions, from 2 blocks below the player
				// to 5 above.
				BlockPos.betweenClosedStream(center.offset(-10, -2, -10), center.offset(10, 5, 10)).forEach(pos -> {
					if (processedDamage.contains(pos))
						return;
					BlockState state = level.getBlockState(pos);
					if (!(state.getBlock() instanceof IronJukeboxBlock))
						return;
					if (!state.getValue(JukeboxBlock.HAS_RECORD))
						return;
					processedDamage.add(pos.immutable());
					markPlaying(level.dimension(), pos, level.getGameTime());
					// A 30-block cube centred on the jukebox hits entities up to 15 blocks away on
					// each axis, including the players who triggered the scan.
					AABB area = AABB.ofSize(Vec3.atCenterOf(pos), 30, 30, 30);
					List<LivingEntity> nearby = level.getEntitiesOfClass(LivingEntity.class, area);
					for (LivingEntity entity : nearby) {
						// 60 ticks of nausea at amplifier 0 with the ambient and visible flags
						// off, given again every second while in range.
						entity.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 60, 0, false, false));
						entity.hurtServer(level, badMusic, 1.5f);
					}
				});
			}
			Map<BlockPos, Long> playing = PLAYING.get(level.dimension());
			if (playing == null || playing.isEmpty())
				continue;
			long currentTime = level.getGameTime();
			playing.entrySet().removeIf(entry -> {
				BlockPos pos = entry.getKey();
				BlockState state = level.getBlockState(pos);
				// A removed or emptied jukebox leaves tracking, so a later record starts a fresh
				// 600-tick countdown.
				if (!(state.getBlock() instanceof IronJukeboxBlock) || !state.getValue(JukeboxBlock.HAS_RECORD))
					return true;
				// Example: first marked at game time 1000, the jukebox is destroyed with drops on
				// the first pass at or after 1600, 30 seconds later.
				if (currentTime - entry.getValue() >= BREAK_AFTER_TICKS) {
					level.destroyBlock(pos, true);
					return true;
				}
				double cx = pos.getX() + 0.5;
				double cy = pos.getY() + 0.5;
				double cz = pos.getZ() + 0.5;
				for (int i = 0; i < 200; i++) {
					double px = cx + (level.getRandom().nextDouble() * 30 - 15);
					// The vertical offset spans -15 to +5, so the smoke sits mostly below the
					// jukebox, while x and z span -15 to +15.
					double py = cy + (level.getRandom().nextDouble() * 20 - 15);
					double pz = cz + (level.getRandom().nextDouble() * 30 - 15);
					level.sendParticles(ParticleTypes.LARGE_SMOKE, px, py, pz, 1, 0, 0, 0, 0);
				}
				// 600 random samples in a 31-block cube; only samples that land on grass change
				// anything, so coverage varies per pass.
				for (int i = 0; i < 600; i++) {
					BlockPos gp = pos.offset(level.getRandom().nextInt(31) - 15, level.getRandom().nextInt(31) - 15, level.getRandom().nextInt(31) - 15);
					if (level.getBlockState(gp).is(Blocks.GRASS_BLOCK)) {
						level.setBlockAndUpdate(gp, Blocks.DIRT.defaultBlockState());
						level.levelEvent(2001, gp, Block.getId(Blocks.GRASS_BLOCK.defaultBlockState()));
					}
				}
				return false;
			});
		}
	}

	private static DamageSource badMusicSource(ServerLevel level) {
		// getOrThrow throws if the bad_music damage type is not in the level's registries.
		Holder.Reference<DamageType> holder = level.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath("ifcraftinghadconsequencesagain", "bad_music")));
		return new DamageSource(holder);
	}
}
