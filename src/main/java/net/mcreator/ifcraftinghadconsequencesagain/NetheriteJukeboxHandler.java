/*
 * Runs a timed sequence for each Netherite Jukebox registered through markPlaying. The server-tick
 * handler walks each level's entries and measures the ticks elapsed since registration. At fixed
 * offsets it fires a sound, particles, buff effects, a lethal lift and finally an explosion.
 * PLAYING, keyed by dimension and then position, is the only shared state: markPlaying writes to
 * it, and onServerTick reads and prunes it. Entities lifted at tick 100 are handed by UUID to
 * killHeavenBound through a delayed server task.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.ifcraftinghadconsequencesagain.block.NetheriteJukeboxBlock;
import net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.JukeboxBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * Tracks and runs active Netherite Jukeboxes every server tick.
 * Positions are registered via {@link #markPlaying}; effects are staggered by the ticks
 * elapsed since that call (20 ticks = 1 second).
 */
@EventBusSubscriber(modid = "ifcraftinghadconsequencesagain")
public class NetheriteJukeboxHandler {

    /**
     * Start game time for each jukebox position, grouped by dimension. The concurrent maps let
     * markPlaying insert while the tick loop iterates. An emptied inner map stays in place and is
     * simply skipped.
     */
    private static final Map<ResourceKey<Level>, Map<BlockPos, Long>> PLAYING = new ConcurrentHashMap<>();

    public static void markPlaying(ResourceKey<Level> dim, BlockPos pos, long gameTime) {
        // immutable() matters because a mutable BlockPos key could change after insertion and
        // break lookups. Calling again for the same position overwrites the start time, which
        // restarts the sequence from zero.
        PLAYING.computeIfAbsent(dim, k -> new ConcurrentHashMap<>()).put(pos.immutable(), gameTime);
    }

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        for (var level : event.getServer().getAllLevels()) {
            Map<BlockPos, Long> playing = PLAYING.get(level.dimension());
            if (playing == null || playing.isEmpty())
                continue;
            // Each dimension keeps its own clock, so game time is read per level. Steps below
            // compare elapsed against exact tick counts, so each one-off step fires once.
            long currentTime = level.getGameTime();
            playing.entrySet().removeIf(mapEntry -> {
                BlockPos pos = mapEntry.getKey();
                long startTime = mapEntry.getValue();
                long elapsed = currentTime - startTime;

                BlockState state = level.getBlockState(pos);
                // The entry is dropped as soon as the block is replaced or the record removed,
                // which cancels every remaining step.
                if (!(state.getBlock() instanceof NetheriteJukeboxBlock) || !state.getValue(JukeboxBlock.HAS_RECORD)) {
                    return true;
                }
                // At tick 20 the holy sound plays. The 10-wide box centred on the jukebox reaches
                // 5 blocks each way, and if it holds any players the sound is played on each
                // player instead of at the block.
                if (elapsed == 20) {
                    var area = AABB.ofSize(Vec3.atCenterOf(pos), 10, 10, 10);
                    var players = level.getEntitiesOfClass(ServerPlayer.class, area);
                    if (players.isEmpty()) {
                        level.playSound(null, pos, IfcraftinghadconsequencesagainModSounds.HOLY.get(), SoundSource.BLOCKS,
                                6.0f, 1.0f);
                    } else {
                        for (ServerPlayer p : players) {
                            level.playSound(null, p, IfcraftinghadconsequencesagainModSounds.HOLY.get(), SoundSource.BLOCKS,
                                    6.0f, 1.0f);
                        }
                    }
                }
                // Sparkles every 4 ticks from tick 4 onward (4, 8, 12, …) until the entry is
                // removed.
                if (elapsed > 0 && elapsed % 4 == 0) {
                    spawnSparkles(level, pos);
                }

                // Fires at ticks 20, 40, 60 and 80. Each 40-tick effect lasts until the next
                // refresh, so the area stays buffed until tick 120. Amplifier 10 means level 11
                // regeneration and absorption.
                if (elapsed >= 20 && elapsed < 100 && elapsed % 20 == 0) {
                    var area = AABB.ofSize(Vec3.atCenterOf(pos), 10, 10, 10);
                    for (var living : level.getEntitiesOfClass(LivingEntity.class, area)) {
                        living.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 40, 0, false, false));
                        living.addEffect(new MobEffectInstance(MobEffects.GLOWING, 40, 0, false, false));
                        living.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 10, false, false));
                        living.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 40, 10, false, false));
                    }
                }

                if (elapsed == 100) {
                    var area = AABB.ofSize(Vec3.atCenterOf(pos), 10, 10, 10);
                    Set<UUID> ids = new HashSet<>();
                    level.getEntitiesOfClass(LivingEntity.class, area).forEach(living -> {
                        // Levitation amplifier 100 for 120 ticks lifts hard. The UUIDs are kept so
                        // the delayed kill reaches the same entities even after they leave the
                        // box.
                        living.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 120, 100, false, false));
                        ids.add(living.getUUID());
                    });
                    // Kill the lifted entities 40 ticks later.
                    IfcraftinghadconsequencesagainMod.queueServerWork(40,
                            () -> killHeavenBound(level, ids));
                }

                if (elapsed == 115) {
                    level.explode(null, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, 10.0f,
                            Level.ExplosionInteraction.TNT);
                    for (int dx = -5; dx <= 5; dx++) {
                        for (int dy = -5; dy <= 5; dy++) {
                            for (int dz = -5; dz <= 5; dz++) {
                                // Keeps only offsets inside a radius-5 sphere. Offset (0,0,0) is
                                // included, so the jukebox itself is destroyed with drops, and the
                                // block check then removes the entry on a later tick.
                                if (dx * dx + dy * dy + dz * dz <= 25) {
                                    BlockPos bp = pos.offset(dx, dy, dz);
                                    if (!level.getBlockState(bp).isAir()) {
                                        level.destroyBlock(bp, true);
                                    }
                                }
                            }
                        }
                    }
                }

                // Fallback removal at 140 ticks in case the jukebox survived the blast.
                return elapsed >= 140;
            });
        }
    }

    /**
     * Emits 15 cloud particles at random points in a cylinder around the jukebox. They fall 0–5
     * blocks horizontally from the block centre, and from the block's own Y up to 5 above it,
     * since cy is one block up and height runs from -1 to 4.
     */
    private static void spawnSparkles(ServerLevel level, BlockPos pos) {
        double cx = pos.getX() + 0.5;
        double cy = pos.getY() + 1.0;
        double cz = pos.getZ() + 0.5;
        for (int i = 0; i < 15; i++) {
            double angle = level.getRandom().nextDouble() * Math.PI * 2;
            double radius = level.getRandom().nextDouble() * 5.0;
            double height = level.getRandom().nextDouble() * 5.0 - 1.0;
            double px = cx + Math.cos(angle) * radius;
            double py = cy + height;
            double pz = cz + Math.sin(angle) * radius;
            level.sendParticles(ParticleTypes.CLOUD, px, py, pz, 1, 0, 0.2, 0, 0.1);
        }
    }

    private static void killHeavenBound(ServerLevel level, Set<UUID> ids) {
        if (ids == null || ids.isEmpty())
            return;
        // getOrThrow throws if the wenttoheaven damage type is not in the registry.
        var heavenHolder = level.registryAccess()
                .lookupOrThrow(Registries.DAMAGE_TYPE)
                .getOrThrow(ResourceKey.create(
                        Registries.DAMAGE_TYPE,
                        ResourceLocation.fromNamespaceAndPath("ifcraftinghadconsequencesagain",
                                "wenttoheaven")));
        var heavenSource = new DamageSource(heavenHolder);

        for (UUID id : ids) {
            var e = level.getEntity(id);
            // getEntity only searches this level, so entities that unloaded, changed level or
            // already died during the delay are skipped.
            if (e instanceof LivingEntity living && living.isAlive()) {
                // Clearing invulnerableTime keeps recent-hit immunity from cancelling the
                // Float.MAX_VALUE hit.
                living.invulnerableTime = 0;
                living.hurtServer(level, heavenSource, Float.MAX_VALUE);
            }
        }
    }
}
