/*
 * Plays a record in the mod's two jukeboxes and checks what follows. The iron one hurts everything
 * near it, sickens the player, smokes, spreads dirt and breaks after 30 seconds. The netherite one
 * lights up and runs a timed buff, lift and explosion. On the client, both replace the record's
 * sound with their own.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import static net.mcreator.ifcraftinghadconsequencesagain.init.IfcraftinghadconsequencesagainModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import net.mcreator.ifcraftinghadconsequencesagain.init.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;



class JukeboxTest {
	private static final BlockPos POS = new BlockPos(0, 0, 3);

	/**
	 * The jukebox is placed only when missing, so a second call inserts the disc into the same
	 * block and keeps its existing state.
	 */
	private static void playRecord(Game g, Block jukebox) {
		if (!g.level.getBlockState(POS).is(jukebox))
			g.set(POS, jukebox);
		g.hold(Items.MUSIC_DISC_CAT, 1);
		g.useOn(POS);
	}

	private static long count(Game g, Block block) {
		// Counts matches in the 15 by 3 by 15 box below the origin, at heights -3 to -1.
		return BlockPos.betweenClosedStream(new BlockPos(-7, -3, -7), new BlockPos(7, -1, 7)).filter(p -> g.level.getBlockState(p).is(block)).count();
	}

	@Test
	void ironJukeboxHurtsEverySecondThenBreaks() {
		Game g = new Game();
		BlockPos.betweenClosedStream(new BlockPos(-7, -3, -7), new BlockPos(7, -1, 7)).forEach(p -> g.set(p, Blocks.GRASS_BLOCK));
		playRecord(g, IRON_JUKEBOX.get());
		// Exactly ten blocks from the jukebox at (0, 0, 3), so the damage must reach that far.
		Zombie zombie = g.spawn(EntityType.ZOMBIE, 10, 0, 3);
		g.tick(20);
		// One hit of 1.5 per second takes a full-health zombie from 20 to 18.5 after 20 ticks.
		assertEquals(18.5f, zombie.getHealth());
		assertEquals("bad_music", zombie.getLastDamageSource().type().msgId());
		assertTrue(g.player.hasEffect(MobEffects.NAUSEA) && g.player.getHealth() == 18.5f);
		assertEquals(200, g.level.particles.stream().filter(p -> p.type() == ParticleTypes.LARGE_SMOKE).count());
		assertTrue(count(g, Blocks.DIRT) > 0);
		// 599 ticks in all still leave the disc playing; the 600th tick, 30 seconds after
		// insertion, removes the block.
		g.tick(579);
		assertTrue(g.level.getBlockState(POS).getValue(JukeboxBlock.HAS_RECORD));
		g.tick(1);
		assertTrue(g.level.getBlockState(POS).isAir());
	}

	@Test
	void ironJukeboxForgetsARecordTakenOut() {
		Game g = new Game();
		playRecord(g, IRON_JUKEBOX.get());
		g.tick(300);
		// Taking the disc out must reset the clock: after reinsertion, the block survives 300
		// ticks and is gone 600 ticks later, though 920 ticks have passed since the first disc
		// went in.
		g.player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		g.useOn(POS);
		g.tick(20);
		playRecord(g, IRON_JUKEBOX.get());
		g.tick(300);
		assertFalse(g.level.getBlockState(POS).isAir());
		g.tick(300);
		assertTrue(g.level.getBlockState(POS).isAir());
	}

	@Test
	void netheriteJukeboxRunsItsSequenceOnce() {
		Game g = new Game();
		// Block centres 4 and 6 blocks from the jukebox's centre; the explosion must break the
		// nearer one and spare the other.
		g.set(new BlockPos(0, 0, 7), Blocks.STONE);
		g.set(new BlockPos(0, 0, 9), Blocks.STONE);
		assertEquals(0, NETHERITE_JUKEBOX.get().defaultBlockState().getLightEmission());
		playRecord(g, NETHERITE_JUKEBOX.get());
		assertEquals(15, g.level.getBlockState(POS).getLightEmission());
		// The sequence, counted from insertion, is regeneration amplifier 10 by tick 20,
		// levitation amplifier 100 by tick 100, and the player still alive at tick 139. At tick
		// 140 comes a single TNT-type explosion of power 10 at the jukebox centre, a death by
		// wenttoheaven, one holy sound at volume 6 and 28 × 15 = 420 cloud particles.
		g.tick(20);
		assertEquals(10, g.player.getEffect(MobEffects.REGENERATION).getAmplifier());
		g.tick(80);
		assertEquals(100, g.player.getEffect(MobEffects.LEVITATION).getAmplifier());
		g.tick(39);
		assertTrue(g.player.isAlive());
		g.tick(1);
		assertEquals(List.of(new Level.Explosion(null, 0.5, 0.5, 3.5, 10, Level.ExplosionInteraction.TNT)), g.level.explosions);
		assertTrue(g.level.getBlockState(new BlockPos(0, 0, 7)).isAir());
		assertFalse(g.level.getBlockState(new BlockPos(0, 0, 9)).isAir());
		assertEquals("wenttoheaven", g.player.getLastDamageSource().type().msgId());
		assertFalse(g.player.isAlive());
		assertEquals(1, g.level.sounds.stream().filter(s -> s.sound() == IfcraftinghadconsequencesagainModSounds.HOLY.get() && s.volume() == 6).count());
		assertEquals(28 * 15, g.level.particles.stream().filter(p -> p.type() == ParticleTypes.CLOUD).count());
	}

	@Test
	void clientReplacesJukeboxAndHolySounds() {
		Game g = new Game();
		Block[] jukeboxes = {IRON_JUKEBOX.get(), NETHERITE_JUKEBOX.get(), Blocks.JUKEBOX};
		for (int i = 0; i < 3; i++) {
			// Jukeboxes sit at x = 0, 4 and 8, each marked as holding a disc, and the cat song
			// plays at each centre; the playing list keeps play order, so indexes 0, 1 and 2 are
			// iron, netherite and vanilla.
			g.mc.level.setBlock(new BlockPos(4 * i, 0, 0), jukeboxes[i].defaultBlockState().setValue(JukeboxBlock.HAS_RECORD, true), 3);
			g.mc.getSoundManager().play(SimpleSoundInstance.forJukeboxSong(SoundEvents.MUSIC_DISC_CAT.value(), Vec3.atCenterOf(new BlockPos(4 * i, 0, 0))));
		}
		List<SoundInstance> playing = g.mc.getSoundManager().getPlaying();
		assertInstanceOf(IronJukeboxOscillatingSound.class, playing.get(0));
		SoundInstance ascending = assertInstanceOf(NetheriteJukeboxAscendingSound.class, playing.get(1));
		assertInstanceOf(SimpleSoundInstance.class, playing.get(2));
		g.clientTick(80);
		// The netherite pitch climbs from 1.0 after 80 client ticks to 2.0 after 141, while the
		// iron pitch wobbles between 0.1 and 0.25 away from 1.
		assertEquals(1.0f, ascending.getPitch());
		assertTrue(Math.abs(playing.get(0).getPitch() - 1) > 0.1 && Math.abs(playing.get(0).getPitch() - 1) <= 0.25);
		g.clientTick(61);
		assertEquals(2.0f, ascending.getPitch());
		// The default state holds no disc, so the ascending sound stops one tick later; with it
		// gone, the holy sound lands at index 2.
		g.mc.level.setBlock(new BlockPos(4, 0, 0), jukeboxes[1].defaultBlockState(), 3);
		g.clientTick(1);
		assertFalse(g.mc.getSoundManager().isActive(ascending));
		g.mc.level.playLocalSound(0, 0, 0, IfcraftinghadconsequencesagainModSounds.HOLY.get(), SoundSource.BLOCKS, 6, 1, false);
		SoundInstance holy = assertInstanceOf(NetheriteHolySound.class, g.mc.getSoundManager().getPlaying().get(2));
		assertEquals(6, holy.getVolume());
		// The holy sound lasts through 95 client ticks and ends on the 96th.
		g.clientTick(95);
		assertTrue(g.mc.getSoundManager().isActive(holy));
		g.clientTick(1);
		assertFalse(g.mc.getSoundManager().isActive(holy));
	}
}
