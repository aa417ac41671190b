// Stand-in for Minecraft's PlayerRenderState.
package net.minecraft.client.renderer.entity.state;

public class PlayerRenderState extends HumanoidRenderState {
}
