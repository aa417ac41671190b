package net.mcreator.ifcraftinghadconsequencesagain;

import net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModItems;
import net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModSounds;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Rope swinging with the String Axe (no per-tick input packets).
 *
 * Right-click while aiming at a block within 60 blocks to attach a rope to it. While attached
 * the player is pulled by gravity, steered toward the look direction and held within the rope
 * length. Right-clicking again, crouching, switching items or moving too far from the anchor
 * releases the rope. The axe loses durability every few ticks while swinging.
 */
@EventBusSubscriber
public class StringAxeHandler {

	/**
	 * Swing state lives in the player's persistent data and is re-read every tick. The flag gates
	 * everything; the anchor and length are meaningful only while it is true.
	 */
	private static final String SWING_KEY = "StringSwinging";
	private static final String AX = "StringAnchorX";
	private static final String AY = "StringAnchorY";
	private static final String AZ = "StringAnchorZ";
	private static final String LEN = "StringRopeLen";

	private static final double MAX_RANGE = 60.0;
	private static final double MIN_LENGTH = 3.0;
	private static final double GRAVITY = 0.06; // downward pull per tick
	private static final double STEER = 0.14; // look-direction boost per tick
	private static final double DRAG = 0.995; // gentle energy bleed
	private static final double MAX_SPEED = 3.2;
	private static final double ATTACH_BOOST = 0.7; // small tick on throw, no big launch
	private static final int DURABILITY_INTERVAL = 8;

	// ----- 60-block web attach raycast -----
	@SubscribeEvent
	public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
		if (event.getLevel().isClientSide())
			return; // server owns movement/state
		if (event.getItemStack().getItem() != IfcraftinghadconsequencesagainModItems.STRING_AXE.get())
			return;
		if (!(event.getEntity() instanceof ServerPlayer player))
			return;

		// A second right-click while attached releases the rope instead of re-aiming it.
		if (player.getPersistentData().getBooleanOr(SWING_KEY, false)) {
			stop(player);
			return;
		}

		Vec3 eye = player.getEyePosition();
		Vec3 end = eye.add(player.getLookAngle().scale(MAX_RANGE));
		// With COLLIDER and Fluid.NONE, the ray passes through fluids and blocks without collision
		// shapes.
		BlockHitResult hit = player.level().clip(new ClipContext(eye, end,
				ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
		if (hit.getType() != HitResult.Type.BLOCK)
			return;

		// The anchor is the exact hit point on the block face, not the block centre.
		Vec3 anchor = hit.getLocation();
		// rope length is the current distance to the anchor, at least MIN_LENGTH
		double len = Math.max(MIN_LENGTH, anchor.distanceTo(swingPoint(player)));
		player.getPersistentData().putBoolean(SWING_KEY, true);
		player.getPersistentData().putDouble(AX, anchor.x);
		player.getPersistentData().putDouble(AY, anchor.y);
		player.getPersistentData().putDouble(AZ, anchor.z);
		player.getPersistentData().putDouble(LEN, len);

		event.getLevel().playSound(null, player.blockPosition(),
				IfcraftinghadconsequencesagainModSounds.THWIP.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
		// small upward boost on attach
		player.setDeltaMovement(player.getDeltaMovement().add(0, ATTACH_BOOST, 0));
		// hurtMarked pushes the new velocity to the client so the boost takes effect.
		player.hurtMarked = true;
		player.resetFallDistance();
	}

	// ----- swing physics -----
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		if (!(event.getEntity() instanceof ServerPlayer player))
			return;
		if (!player.getPersistentData().getBooleanOr(SWING_KEY, false))
			return;

		// Swapping off the axe or crouching releases the rope on the next tick.
		if (player.getMainHandItem().getItem() != IfcraftinghadconsequencesagainModItems.STRING_AXE.get() || player.isShiftKeyDown()) {
			stop(player);
			return;
		}

		ServerLevel level = (ServerLevel) player.level();
		Vec3 anchor = new Vec3(player.getPersistentData().getDoubleOr(AX, 0),
				player.getPersistentData().getDoubleOr(AY, 0), player.getPersistentData().getDoubleOr(AZ, 0));
		double ropeLen = player.getPersistentData().getDoubleOr(LEN, MIN_LENGTH);
		Vec3 point = swingPoint(player);
		Vec3 rope = point.subtract(anchor);
		double dist = rope.length();
		// Breaks when stretched past 1.8× the rope length; for example, a 10-block rope breaks at
		// 18. Near-zero distance also releases, because normalising the rope vector needs a
		// non-zero length.
		if (dist > ropeLen * 1.8 || dist < 0.0001) {
			stop(player);
			return;
		}

		Vec3 vel = player.getDeltaMovement();
		vel = vel.add(0, -GRAVITY, 0);                 // gravity

		// steer toward where the player is looking
		vel = vel.add(player.getLookAngle().scale(STEER));

		// keep only the tangential (swing-arc) velocity while taut
		if (dist >= ropeLen) {
			// Only outward radial speed is removed. Inward motion is kept, so the player can move
			// back inside the rope length while it is slack.
			Vec3 n = rope.normalize();
			double radial = vel.dot(n);
			if (radial > 0) {
				vel = vel.subtract(n.scale(radial));
			}
		}

		vel = vel.scale(DRAG);                         // slight bleed so long swings don't accumulate infinitely
		// The speed cap is applied after drag, so no tick exceeds 3.2 blocks.
		if (vel.length() > MAX_SPEED)
			vel = vel.normalize().scale(MAX_SPEED);

		player.setDeltaMovement(vel);
		player.hurtMarked = true;
		player.fallDistance = 0;
		player.resetFallDistance();

		// rope line particles (segmented so it reads like a swing line)
		int pts = 12;
		// 13 points, both ends included.
		for (int i = 0; i <= pts; i++) {
			Vec3 q = point.lerp(anchor, (double) i / pts);
			level.sendParticles(ParticleTypes.END_ROD, q.x, q.y, q.z, 1, 0, 0, 0, 0);
		}
		level.sendParticles(ParticleTypes.END_ROD, anchor.x, anchor.y, anchor.z, 4, 0.1, 0.1, 0.1, 0.01);

		// One durability point every 8 ticks while swinging. Once the stack breaks the swing ends.
		if (player.tickCount % DURABILITY_INTERVAL == 0) {
			ItemStack axe = player.getMainHandItem();
			axe.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
			if (axe.isEmpty())
				stop(player);
		}
	}

	private static void stop(Player player) {
		player.getPersistentData().putBoolean(SWING_KEY, false);
	}

	/**
	 * 60% of body height, used both for the initial rope length and for the per-tick distance, so
	 * the two agree.
	 */
	private static Vec3 swingPoint(Player player) {
		return player.position().add(0, player.getBbHeight() * 0.6, 0);
	}
}
