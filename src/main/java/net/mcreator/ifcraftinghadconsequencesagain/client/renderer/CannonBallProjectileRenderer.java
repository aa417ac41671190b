/*
 * Draws the cannon ball projectile with the Modelcannon model and a single fixed texture, using
 * the plain living-entity render state. MobRenderer calls createRenderState once, then calls
 * extractRenderState each frame to copy entity data into that state before it asks for the
 * texture. The 0.5 passed to super is the shadow radius.
 */
package net.mcreator.ifcraftinghadconsequencesagain.client.renderer;

import net.mcreator.ifcraftinghadconsequencesagain.client.model.Modelcannon;
import net.mcreator.ifcraftinghadconsequencesagain.entity.CannonBallProjectileEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class CannonBallProjectileRenderer
		extends MobRenderer<CannonBallProjectileEntity, LivingEntityRenderState, Modelcannon> {

	private CannonBallProjectileEntity entity = null;

	/**
	 * The texture is parsed once per renderer. parse needs the namespace:path form and rejects
	 * invalid characters.
	 */
	private final ResourceLocation entityTexture = ResourceLocation
			.parse("ifcraftinghadconsequencesagain:textures/entities/cannonballtexture.png");

	public CannonBallProjectileRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelcannon(context.bakeLayer(Modelcannon.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// A plain state with no extra fields, since this renderer needs nothing beyond what the
		// parent extracts.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(CannonBallProjectileEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}
}
