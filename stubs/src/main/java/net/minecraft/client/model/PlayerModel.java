// Stand-in for Minecraft's PlayerModel: the setupAnim the mod's CannonArmsMixin injects into.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.state.*;

public class PlayerModel extends HumanoidModel<PlayerRenderState> {
	/**
	 * Ignores slim; Minecraft's player model uses it and reads sleeve, jacket and leg parts.
	 */
	public PlayerModel(ModelPart root, boolean slim) {
		super(root);
	}

	@Override
	public void setupAnim(PlayerRenderState state) {
		super.setupAnim(state);
	}
}
