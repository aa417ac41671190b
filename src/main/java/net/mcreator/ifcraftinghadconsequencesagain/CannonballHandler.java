/*
 * Drives a cannonball weapon fired by dispenser blocks, by players holding the cannon dispenser,
 * and by hostile mobs given that item. spawnCannonball is the shared entry point: it stores
 * velocity and a grace countdown in the ball's persistent data. onEntityTick then flies the ball
 * each server tick with its own gravity and drag, exploding on block contact or, once grace
 * reaches zero, on touching a living entity. Stick-sword attacks and tryProximityDeflect call
 * deflect, which rewrites the stored velocity and grace and then hands off to the crit procedure;
 * crit-frozen balls skip their tick entirely.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import java.util.List;

import net.mcreator.ifcraftinghadconsequencesagain.entity.CannonBallProjectileEntity;
import net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModEntities;
import net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModItems;
import net.mcreator.ifcraftinghadconsequencesagain.item.StickSword;
import net.mcreator.ifcraftinghadconsequencesagain.procedures.StickSwordCritProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.entity.EntityEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class CannonballHandler {

    /**
     * onEntityTick moves only balls carrying this flag; spawnCannonball and deflect are the places
     * that set it.
     */
    static final String FIRED_KEY = "CannonFired";
    static final String GRACE_KEY = "CannonGrace";
    /**
     * The tick handler reads these stored components rather than the entity's delta movement and
     * writes them back each tick.
     */
    static final String VX = "CannonVX", VY = "CannonVY", VZ = "CannonVZ";
    /**
     * Per-mob ticks left before its next shot, kept in the mob's persistent data.
     */
    private static final String MOB_COOLDOWN_KEY = "CannonMobCooldown";
    private static final double MOB_RANGE = 24;
    private static final int MOB_FIRE_COOLDOWN = 50;

    private static final double DISPENSE_SPEED = 2.0;
    private static final double SHOOT_SPEED = 2.0;
    private static final double KICKBACK = 0.4;
    private static final double DEFLECT_SPEED = 1.8;    // stick-deflected ball — slightly slower
    /**
     * Applied per tick, gravity first and then drag: a level 2.0 shot has vy = -0.045 × 0.99 ≈
     * -0.0446 and vx = 1.98 after one tick.
     */
    private static final double GRAVITY = 0.045;
    private static final double DRAG = 0.99;
    private static final float EXPLOSION_RADIUS = 2.5f;
    static final int DEFLECT_GRACE = 30;    // ticks a deflected ball flies before it can hit entities again

    @SubscribeEvent
    public static void onEntitySize(EntityEvent.Size event) {
        // cannonballs get a fixed 1x1 hitbox
        if (event.getEntity() instanceof CannonBallProjectileEntity) {
            // The size is replaced whenever this event fires for a cannonball, so the hitbox stays
            // 1 by 1 block.
            event.setNewSize(EntityDimensions.fixed(1.0f, 1.0f));
        }
    }

    @SubscribeEvent
    public static void onSetup(FMLCommonSetupEvent event) {
        // a dispenser fires loaded cannonballs
        event.enqueueWork(() -> DispenserBlock.registerBehavior(IfcraftinghadconsequencesagainModItems.CANNON_BALL.get(), new DefaultDispenseItemBehavior() {
            @Override
            protected ItemStack execute(BlockSource source, ItemStack stack) {
                ServerLevel level = source.level();
                Direction facing = source.state().getValue(DispenserBlock.FACING);
                // The ball appears at the centre of the block in front of the dispenser and moves
                // 2.0 blocks per tick along its facing; the smoke sits 0.6 blocks out from the
                // dispenser's centre, just past its face.
                BlockPos spawn = source.pos().relative(facing);
                Vec3 dir = new Vec3(facing.getStepX(), facing.getStepY(), facing.getStepZ());
                spawnCannonball(level, spawn.getX() + 0.5, spawn.getY() + 0.5, spawn.getZ() + 0.5, dir.scale(DISPENSE_SPEED));
                muzzleEffect(level, source.pos().getX() + 0.5 + facing.getStepX() * 0.6, source.pos().getY() + 0.5 + facing.getStepY() * 0.6,
                        source.pos().getZ() + 0.5 + facing.getStepZ() * 0.6);
                // Returning the shrunk stack means each dispense uses exactly one cannonball.
                stack.shrink(1);
                return stack;
            }
        }));
    }

    /**
     * All persistent data is written before addFreshEntity, so the ball's first tick already finds
     * its flag, grace and velocity.
     */
    public static CannonBallProjectileEntity spawnCannonball(ServerLevel level, double x, double y, double z, Vec3 velocity) {
        CannonBallProjectileEntity ball = new CannonBallProjectileEntity(IfcraftinghadconsequencesagainModEntities.CANNON_BALL_PROJECTILE.get(), level);
        ball.setPos(x, y, z);
        ball.setNoAi(true);      // no natural motion — ours only
        ball.setDeltaMovement(velocity);
        ball.getPersistentData().putBoolean(FIRED_KEY, true);
        ball.getPersistentData().putInt(GRACE_KEY, 10);     // .5s grace so the ball doesn't hit its shooter
        ball.getPersistentData().putDouble(VX, velocity.x);
        ball.getPersistentData().putDouble(VY, velocity.y);
        ball.getPersistentData().putDouble(VZ, velocity.z);
        level.addFreshEntity(ball);
        return ball;
    }

    public static void muzzleEffect(ServerLevel level, double mx, double my, double mz) {
        level.playSound(null, BlockPos.containing(mx, my, mz), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.BLOCKS, 1.0f, 1.2f);
        level.sendParticles(ParticleTypes.LARGE_SMOKE, mx, my, mz, 12, 0.1, 0.1, 0.1, 0.02);
        level.sendParticles(ParticleTypes.SMOKE, mx, my, mz, 8, 0.05, 0.05, 0.05, 0.05);
    }

    /** right-click with the cannon-dispenser: ammo consumed from the inventory, shot fired, durability used */
    @SubscribeEvent
    public static void onDispenserItemUse(PlayerInteractEvent.RightClickItem event) {
        // The event is cancelled only when a shot was actually fired; otherwise normal item use
        // goes ahead.
        if (fireFromHandheld(event)) event.setCanceled(true);
    }

    /** also fires when the click lands on a block */
    @SubscribeEvent
    public static void onDispenserBlockUse(PlayerInteractEvent.RightClickBlock event) {
        // fireFromHandheld always returns false on the client, so on that side only the else
        // branch below can act.
        if (fireFromHandheld(event)) event.setCanceled(true);
        // The client cancels its click as consumed, so it does not go on to use the item and fire again.
        else if (event.getLevel().isClientSide() && event.getItemStack().getItem() == IfcraftinghadconsequencesagainModItems.CANNON_DISPENSER.get()
                && findCannonballSlot(event.getEntity()) >= 0) {
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
        }
    }

    /**
     * Returns true only on the server, and only when the held item is the cannon dispenser, the
     * user is a player and some slot holds a cannonball; then one ball is consumed and fired from
     * one block in front of the eyes at 2.0 blocks per tick.
     */
    private static boolean fireFromHandheld(PlayerInteractEvent event) {
        if (event.getLevel().isClientSide()) return false;
        ItemStack held = event.getItemStack();
        if (held.getItem() != IfcraftinghadconsequencesagainModItems.CANNON_DISPENSER.get()) return false;
        if (!(event.getEntity() instanceof Player player) || !(event.getLevel() instanceof ServerLevel level)) return false;
        int slot = findCannonballSlot(player);
        if (slot < 0) return false;     // no ammo — no fire
        // Ammo is taken from the first matching slot in inventory order.
        player.getInventory().getItem(slot).shrink(1);
        Vec3 look = player.getLookAngle();
        Vec3 from = player.getEyePosition().add(look.scale(1.0));
        spawnCannonball(level, from.x, from.y, from.z, look.scale(SHOOT_SPEED));
        muzzleEffect(level, from.x, from.y, from.z);
        // kickback: pushes the player opposite to the aim direction
        player.setDeltaMovement(player.getDeltaMovement().add(look.scale(-KICKBACK)));
        // Marking the player lets the added kickback velocity reach the client.
        player.hurtMarked = true;
        // Each shot costs one point of durability on the held cannon dispenser.
        held.hurtAndBreak(1, player, event.getHand());
        return true;
    }

    /**
     * Scans every container slot in index order and returns the first cannonball slot, or -1 when
     * there is none; callers treat any negative value as no ammo.
     */
    private static int findCannonballSlot(Player player) {
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            if (player.getInventory().getItem(i).getItem() == IfcraftinghadconsequencesagainModItems.CANNON_BALL.get()) return i;
        }
        return -1;
    }

    /** right-click a hostile mob with the cannon-dispenser: it takes it into its main hand */
    @SubscribeEvent
    public static void onGiveToMob(PlayerInteractEvent.EntityInteract event) {
        if (event.getLevel().isClientSide()) return;
        ItemStack held = event.getItemStack();
        if (held.getItem() != IfcraftinghadconsequencesagainModItems.CANNON_DISPENSER.get()) return;
        if (!(event.getTarget() instanceof Mob mob) || !(mob instanceof Enemy)) return;
        if (!(event.getEntity() instanceof Player player)) return;
        // The mob receives a single-item copy, and the player's stack shrinks by one unless the
        // player is in creative mode (instabuild).
        mob.setItemSlot(EquipmentSlot.MAINHAND, held.copyWithCount(1));
        mob.setDropChance(EquipmentSlot.MAINHAND, 0f); // never dropped
        if (!player.getAbilities().instabuild) held.shrink(1);
        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);
    }

    /** hostile mobs holding the cannon-dispenser fire at the nearest player in range and sight, on a cooldown */
    @SubscribeEvent
    public static void onMobTick(EntityTickEvent.Post event) {
        // onEntityTick listens to the same tick event; each handler filters out entities that are
        // not its own.
        if (!(event.getEntity() instanceof Mob mob) || !(mob instanceof Enemy)) return;
        if (!(mob.level() instanceof ServerLevel level)) return;
        if (mob.getMainHandItem().getItem() != IfcraftinghadconsequencesagainModItems.CANNON_DISPENSER.get()) return;
        int cooldown = mob.getPersistentData().getIntOr(MOB_COOLDOWN_KEY, 0);
        // The counter drops by one each tick, and a shot happens only at zero and resets it to 50,
        // so a mob fires at most once every 51 ticks.
        if (cooldown > 0) { mob.getPersistentData().putInt(MOB_COOLDOWN_KEY, cooldown - 1); return; }
        Player target = level.getNearestPlayer(mob, MOB_RANGE);
        // Only the single nearest player within 24 blocks is considered; if that one is dead, a
        // spectator or in creative mode, the mob does not look for another target.
        if (target == null || !target.isAlive() || target.isSpectator() || target.getAbilities().instabuild) return;
        if (!mob.hasLineOfSight(target)) return;
        // The muzzle is 0.5 above the top of the mob's hitbox, and aim is the unit vector from
        // there to the target's eyes, scaled to 2.0 per tick.
        Vec3 muzzle = new Vec3(mob.getX(), mob.getY() + mob.getBbHeight() + 0.5, mob.getZ());
        Vec3 aim = target.getEyePosition().subtract(muzzle).normalize();
        mob.getLookControl().setLookAt(target.getX(), target.getEyeY(), target.getZ());
        spawnCannonball(level, muzzle.x, muzzle.y, muzzle.z, aim.scale(SHOOT_SPEED));
        muzzleEffect(level, muzzle.x, muzzle.y, muzzle.z);
        mob.getPersistentData().putInt(MOB_COOLDOWN_KEY, MOB_FIRE_COOLDOWN);
    }

    /** server: fired cannonball — manual flight; explodes on impact with blocks or living entities */
    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof CannonBallProjectileEntity ball)) return;
        if (!(ball.level() instanceof ServerLevel level)) return;
        if (!ball.getPersistentData().getBooleanOr(FIRED_KEY, false)) return;
        // crit-freeze: all flight stops and the explosion waits
        if (ball.getData(AnvilFlattenAttachments.CRIT_FROZEN.get())) return;

        // Grace is read before it is decremented, and the entity check uses the read value: a ball
        // spawned with 10 reaches stored 0 on tick 10 and can first hit an entity on tick 11.
        int grace = ball.getPersistentData().getIntOr(GRACE_KEY, 0);
        if (grace > 0) ball.getPersistentData().putInt(GRACE_KEY, grace - 1);

        // own velocity + own gravity and drag, stored in persistent data
        double vx = ball.getPersistentData().getDoubleOr(VX, 0);
        double vy = ball.getPersistentData().getDoubleOr(VY, 0);
        double vz = ball.getPersistentData().getDoubleOr(VZ, 0);
        vy -= GRAVITY;
        vx *= DRAG; vy *= DRAG; vz *= DRAG;
        ball.getPersistentData().putDouble(VX, vx); ball.getPersistentData().putDouble(VY, vy); ball.getPersistentData().putDouble(VZ, vz);
        Vec3 velocity = new Vec3(vx, vy, vz);
        // Entity gravity is turned off so only the GRAVITY step above pulls the ball down.
        ball.setNoGravity(true);
        ball.setDeltaMovement(velocity);
        // collision-aware move
        ball.move(MoverType.SELF, velocity);
        // hasImpulse flags the changed motion for syncing to clients.
        ball.hasImpulse = true;

        level.sendParticles(ParticleTypes.LARGE_SMOKE, ball.getX(), ball.getY() + 0.2, ball.getZ(), 2, 0.05, 0.05, 0.05, 0.01);

        // block collision, or a living entity touched once the grace is over
        boolean hit = ball.horizontalCollision || ball.verticalCollision;
        if (!hit && grace <= 0) {
            // The search box is the hitbox grown by 0.2 on each side and counts only living
            // entities that are alive and are not cannonballs.
            List<Entity> nearby = level.getEntities(ball, ball.getBoundingBox().inflate(0.2),
                    e -> e instanceof LivingEntity && !(e instanceof CannonBallProjectileEntity) && e.isAlive());
            hit = !nearby.isEmpty();
        }
        if (hit) {
            // The explosion uses TNT block interaction with the ball as its source; the ball is
            // discarded right after, so each ball explodes once.
            level.explode(ball, ball.getX(), ball.getY(), ball.getZ(), EXPLOSION_RADIUS, Level.ExplosionInteraction.TNT);
            ball.discard();
        }
    }

    /** left-click a cannonball with the stick-sword = deflection instead of the usual attack */
    @SubscribeEvent
    public static void onAttack(AttackEntityEvent event) {
        if (!(event.getTarget() instanceof CannonBallProjectileEntity ball)) return;
        Player player = event.getEntity();
        if (player.level().isClientSide()) return;
        if (!(player.getMainHandItem().getItem() instanceof StickSword sword)) return;
        // Cancelling replaces the normal attack, so the ball takes no attack damage and is sent
        // back instead.
        event.setCanceled(true);
        deflect(player, ball, sword.knockbackStrength());
    }

    /** deflects the nearest cannonball within reach that lies roughly in the player's view */
    public static void tryProximityDeflect(ServerPlayer player) {
        if (!(player.getMainHandItem().getItem() instanceof StickSword sword)) return;
        double reach = 4.5;
        Vec3 eye = player.getEyePosition();
        Vec3 look = player.getLookAngle();
        // The box only narrows the search; the exact distance test below is measured from the eye
        // position.
        AABB box = player.getBoundingBox().inflate(reach);
        CannonBallProjectileEntity best = null;
        double bestDist = Double.MAX_VALUE;
        for (CannonBallProjectileEntity ball : player.level().getEntitiesOfClass(CannonBallProjectileEntity.class, box)) {
            Vec3 toBall = ball.position().subtract(eye);
            double dist = toBall.length();
            if (dist > reach || dist < 1.0E-4) continue;        // out of reach, or at the eye itself
            if (toBall.normalize().dot(look) <= 0.5) continue;  // must be roughly in view
            if (dist < bestDist) { bestDist = dist; best = ball; }   // deflect the nearest
        }
        if (best != null) deflect(player, best, sword.knockbackStrength());
    }

    /** relaunches the ball along the player's look, resets the grace and triggers the crit */
    static void deflect(Player player, CannonBallProjectileEntity ball, double baseStrength) {
        if (!(player.level() instanceof ServerLevel level)) return;
        ball.getPersistentData().putBoolean(FIRED_KEY, true);
        ball.getPersistentData().putInt(GRACE_KEY, DEFLECT_GRACE);  // no immediate hit on the deflecting player
        Vec3 v = player.getLookAngle().scale(DEFLECT_SPEED);
        ball.setDeltaMovement(v);
        ball.getPersistentData().putDouble(VX, v.x);
        ball.getPersistentData().putDouble(VY, v.y);
        ball.getPersistentData().putDouble(VZ, v.z);
        StickSwordCritProcedure.execute(level, player, ball, baseStrength);
    }

}
