// Stand-in for Minecraft's Level: blocks in a map (absent is air), entities in a list, and plain
// lists of the sounds, particles, explosions and level events it was asked to make.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class Level {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(
			ResourceKey.<Level>createRegistryKey(ResourceLocation.withDefaultNamespace("dimension")), ResourceLocation.withDefaultNamespace("overworld"));

	public record Sound(SoundEvent sound, double x, double y, double z, SoundSource source, float volume, float pitch) {}
	public record Particles(Object type, double x, double y, double z, int count) {}
	public record Explosion(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {}
	public record Event(int type, BlockPos pos, int data) {}

	public final List<Sound> sounds = new ArrayList<>();
	public final List<Particles> particles = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<Event> levelEvents = new ArrayList<>();

	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	private final RegistryAccess registryAccess;
	private final DamageSources damageSources;
	private final RandomSource random = RandomSource.create(0);
	private final boolean clientSide;
	protected long gameTime;

	protected Level(RegistryAccess registryAccess, boolean clientSide) {
		this.registryAccess = registryAccess;
		this.damageSources = new DamageSources(registryAccess);
		this.clientSide = clientSide;
	}

	public boolean isClientSide() { return clientSide; }
	/**
	 * Always the overworld here, whatever level this is.
	 */
	public ResourceKey<Level> dimension() { return OVERWORLD; }
	public long getGameTime() { return gameTime; }
	public RandomSource getRandom() { return random; }
	public RegistryAccess registryAccess() { return registryAccess; }
	public DamageSources damageSources() { return damageSources; }

	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

	/**
	 * Flags are ignored and no neighbours are updated; this always returns true, while the game
	 * returns false outside the build height.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (state.isAir()) blocks.remove(pos);
		else blocks.put(pos, state);
		if (old.getBlock() != state.getBlock()) {
			blockEntities.remove(pos);
			if (state.getBlock() instanceof EntityBlock entityBlock) {
				BlockEntity be = entityBlock.newBlockEntity(pos, state);
				if (be != null && be.getType().isValid(state)) {
					be.setLevel(this);
					blockEntities.put(pos, be);
				}
			}
		}
		return true;
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }

	/**
	 * The drop flag is ignored and no items come out, unlike the game.
	 */
	public boolean destroyBlock(BlockPos pos, boolean drop) {
		BlockState state = getBlockState(pos);
		if (state.isAir()) return false;
		levelEvent(2001, pos, Block.getId(state));
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	public void levelEvent(int type, BlockPos pos, int data) { levelEvents.add(new Event(type, pos, data)); }

	/**
	 * The excluded player is ignored; every sound is recorded.
	 */
	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new Sound(sound, x, y, z, source, volume, pitch));
	}

	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	public void playSound(Player except, Entity at, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, at.getX(), at.getY(), at.getZ(), sound, source, volume, pitch);
	}

	/**
	 * Only records the call; no blocks or entities are harmed, unlike the game.
	 */
	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		explosions.add(new Explosion(source, x, y, z, radius, interaction));
	}

	public boolean addFreshEntity(Entity entity) {
		entities.add(entity);
		return true;
	}

	public List<? extends Player> players() {
		return entities.stream().filter(e -> e instanceof Player && !e.isRemoved()).map(e -> (Player) e).toList();
	}

	public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
		return entities.stream().filter(e -> e != except && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(e)).toList();
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return getEntities(null, box, e -> type.isInstance(e) && filter.test(type.cast(e))).stream().map(type::cast).toList();
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return getEntitiesOfClass(type, box, e -> true);
	}

	/**
	 * A negative distance acts as its absolute value here; the game treats it as no limit.
	 */
	public Player getNearestPlayer(Entity from, double distance) {
		Player best = null;
		for (Player p : players())
			if (!p.isSpectator() && p.distanceToSqr(from) <= distance * distance && (best == null || p.distanceToSqr(from) < best.distanceToSqr(from)))
				best = p;
		return best;
	}

	/** Walks the ray block by block and stops at the first block that blocks movement or a fluid the context picks. */
	public BlockHitResult clip(ClipContext ctx) {
		Vec3 from = ctx.getFrom(), d = ctx.getTo().subtract(from);
		int[] cell = {(int) Math.floor(from.x), (int) Math.floor(from.y), (int) Math.floor(from.z)};
		int[] step = new int[3];
		double[] tMax = new double[3], tDelta = new double[3];
		for (int a = 0; a < 3; a++) {
			double da = d.get(a);
			step[a] = da > 0 ? 1 : da < 0 ? -1 : 0;
			tDelta[a] = step[a] == 0 ? Double.MAX_VALUE : Math.abs(1 / da);
			double edge = step[a] > 0 ? cell[a] + 1 - from.get(a) : from.get(a) - cell[a];
			tMax[a] = step[a] == 0 ? Double.MAX_VALUE : edge * tDelta[a];
		}
		Direction face = null;
		double t = 0;
		while (t <= 1) {
			BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
			BlockState state = getBlockState(pos);
			// The start cell is never tested, and any block that blocks motion counts as a full
			// cube; the game also tests the start block and clips its real shape.
			if (face != null && (state.blocksMotion() || ctx.fluid().canPick(state.getFluidState())))
				return new BlockHitResult(from.add(d.scale(t)), face, pos, false);
			int a = tMax[0] < tMax[1] ? (tMax[0] < tMax[2] ? 0 : 2) : (tMax[1] < tMax[2] ? 1 : 2);
			t = tMax[a];
			tMax[a] += tDelta[a];
			cell[a] += step[a];
			face = a == 0 ? (step[a] > 0 ? Direction.WEST : Direction.EAST)
					: a == 1 ? (step[a] > 0 ? Direction.DOWN : Direction.UP) : (step[a] > 0 ? Direction.NORTH : Direction.SOUTH);
		}
		return BlockHitResult.miss(ctx.getTo(), Direction.UP, BlockPos.containing(ctx.getTo().x, ctx.getTo().y, ctx.getTo().z));
	}

	public enum ExplosionInteraction { BLOCK, TNT }
}
