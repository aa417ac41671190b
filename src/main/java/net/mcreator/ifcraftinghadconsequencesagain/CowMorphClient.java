/*
 * Draws a cow instead of the player model when the player's render state carries COW_MORPH, a key
 * set by AnvilFlattenClient's modifier from the cow-morph attachment. A single client-side Cow is
 * reused as a proxy. Each frame the proxy is moved to the player, a cow render state is built from
 * it, the player's rotation, walk animation and age are copied in, and the cow renderer draws it
 * with the event's pose stack, buffers and light, while the player render is cancelled.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.entity.state.PlayerRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.context.ContextKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cow;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderPlayerEvent;

/** cow-morphed players are drawn as a cow in place of the player model. */
@EventBusSubscriber(Dist.CLIENT)
public class CowMorphClient {

    public static final ContextKey<Boolean> COW_MORPH =
            new ContextKey<>(ResourceLocation.fromNamespaceAndPath("ifcraftinghadconsequencesagain", "cow_morph"));

    /**
     * Kept across frames and rebuilt when it is null or belongs to a different level than the
     * current client level, so it never points at a world that has been left.
     */
    private static Cow cowProxy;

    /**
     * Lowest priority lets other handlers cancel first; a cancelled render is left alone.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onRenderPlayer(RenderPlayerEvent.Pre event) {
        if (event.isCanceled()) return;
        PlayerRenderState player = event.getRenderState();
        if (!Boolean.TRUE.equals(player.getRenderData(COW_MORPH))) return;
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null) return;
        if (cowProxy == null || cowProxy.level() != mc.level)
            cowProxy = new Cow(EntityType.COW, mc.level);
        event.setCanceled(true);
        cowProxy.setPos(player.x, player.y, player.z);
        EntityRenderer renderer = mc.getEntityRenderDispatcher().getRenderer(cowProxy);
        LivingEntityRenderState cow = (LivingEntityRenderState) renderer.createRenderState(cowProxy, event.getPartialTick());
        // Copying these fields makes the cow face, turn and step like the player instead of using
        // the proxy's own idle values.
        cow.bodyRot = player.bodyRot;
        cow.yRot = player.yRot;
        cow.xRot = player.xRot;
        cow.walkAnimationPos = player.walkAnimationPos;
        cow.walkAnimationSpeed = player.walkAnimationSpeed;
        cow.ageInTicks = player.ageInTicks;
        renderer.render(cow, event.getPoseStack(),
                event.getMultiBufferSource(), event.getPackedLight());
    }
}
