/*
 * Client rendering tests on the Game test client. They draw entities through the entity render
 * dispatcher into a vertex-collecting buffer, then check the textures, the mesh size and the
 * render state each renderer records. The cases covered are the cow-morphed player, flattened
 * mobs, crit-frozen and cannon-holding mobs, and the animated cannon ball.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.mcreator.ifcraftinghadconsequencesagain.client.model.*;
import net.mcreator.ifcraftinghadconsequencesagain.client.renderer.*;
import net.mcreator.ifcraftinghadconsequencesagain.init.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import org.joml.*;
import org.junit.jupiter.api.*;

class ClientTest {
	/**
	 * JUnit makes a new instance per test, so each test gets its own world.
	 */
	private final Game g = new Game();

	private Map<RenderType, List<Vector3f>> draw(Entity entity) {
		var buffers = new MultiBufferSource.BufferSource();
		PoseStack pose = new PoseStack();
		// Drawn at the origin with packed light 15. The pose stack must come back empty, proving
		// every push was popped.
		g.mc.getEntityRenderDispatcher().render(entity, 0, 0, 0, 0, pose, buffers, 15);
		assertTrue(pose.isEmpty());
		return buffers.vertices;
	}

	private LivingEntityRenderState drawn(LivingEntity entity) {
		draw(entity);
		// The last recorded render state belongs to the entity just drawn.
		return Game.RENDERED.get(Game.RENDERED.size() - 1);
	}

	private static Vector3f size(Map<RenderType, List<Vector3f>> drawn) {
		// The extremes start at ±1e9 so the first vertex sets both. Only the first render type's
		// vertices are measured.
		Vector3f min = new Vector3f(1e9f), max = new Vector3f(-1e9f);
		drawn.values().iterator().next().forEach(v -> { min.min(v); max.max(v); });
		return max.sub(min);
	}

	@Test
	void cowMorphedPlayerIsDrawnAsACow() {
		g.mc.player.setData(AnvilFlattenAttachments.COW_MORPH.get(), true);
		g.mc.player.yBodyRot = 30;
		g.mc.player.walkAnimationSpeed = 0.5f;
		// The first render type's texture shows the cow model replaced the player model.
		assertEquals("minecraft:textures/entity/cow/cow.png", draw(g.mc.player).keySet().iterator().next().texture().toString());
		LivingEntityRenderState cow = Game.RENDERED.get(Game.RENDERED.size() - 1);
		assertFalse(cow instanceof PlayerRenderState);
		// Body rotation and walk speed carry over from the player into the cow's state.
		assertEquals(30, cow.bodyRot);
		assertEquals(0.5f, cow.walkAnimationSpeed);
	}

	@Test
	void flattenedEntitiesAreDrawnWideAndLow() {
		Vector3f plain = size(draw(Game.spawn(g.mc.level, EntityType.ZOMBIE, 0, 0, 0)));
		var zombie = Game.spawn(g.mc.level, EntityType.ZOMBIE, 0, 0, 0);
		zombie.setData(AnvilFlattenAttachments.FLATTENED.get(), true);
		Vector3f flat = size(draw(zombie));
		// Flattening scales width by 1.6 and height by 0.12 compared with an unflattened zombie.
		assertEquals(1.6f * plain.x, flat.x, 1e-4);
		assertEquals(0.12f * plain.y, flat.y, 1e-4);
	}

	@Test
	void renderMarksFrozenTumblingAndArmedEntities() {
		var zombie = Game.spawn(g.mc.level, EntityType.ZOMBIE, 0, 0, 0);
		assertFalse(drawn(zombie).hasRedOverlay);
		zombie.setData(AnvilFlattenAttachments.CRIT_FROZEN.get(), true);
		assertTrue(drawn(zombie).hasRedOverlay);
		zombie.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(IfcraftinghadconsequencesagainModItems.CANNON_DISPENSER.get()));
		g.mc.player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(IfcraftinghadconsequencesagainModItems.CANNON_DISPENSER.get()));
		var cow = Game.spawn(g.mc.level, EntityType.COW, 0, 0, 0);
		cow.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(IfcraftinghadconsequencesagainModItems.CANNON_DISPENSER.get()));
		// ARMS_UP is set for a zombie or player holding the cannon.
		assertTrue(drawn(zombie).getRenderData(AnvilFlattenClient.ARMS_UP) && drawn(g.mc.player).getRenderData(AnvilFlattenClient.ARMS_UP));
		// A cow holding the cannon gets no ARMS_UP data at all.
		assertNull(drawn(cow).getRenderData(AnvilFlattenClient.ARMS_UP));
		var ball = Game.spawn(g.mc.level, IfcraftinghadconsequencesagainModEntities.CANNON_BALL_PROJECTILE.get(), 0, 0, 0);
		var renderer = (CannonBallProjectileRenderer) g.mc.getEntityRenderDispatcher().getRenderer(ball);
		assertInstanceOf(Modelcannon.class, renderer.getModel());
		var still = draw(ball);
		assertEquals("ifcraftinghadconsequencesagain:textures/entities/cannonballtexture.png", still.keySet().iterator().next().texture().toString());
		ball.tickCount = 10;
		// Ten ticks change the first vertex, so the ball's mesh moves with tickCount.
		assertNotEquals(still.values().iterator().next().get(0), draw(ball).values().iterator().next().get(0));
	}
}
