// Stand-in for Minecraft's EntityRenderState, with NeoForge's render data.
package net.minecraft.client.renderer.entity.state;

import java.util.*;
import net.minecraft.util.context.*;

public class EntityRenderState {
	public double x, y, z;
	public float ageInTicks, boundingBoxWidth, boundingBoxHeight, partialTick;
	private final Map<ContextKey<?>, Object> renderData = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T getRenderData(ContextKey<T> key) { return (T) renderData.get(key); }
	public <T> void setRenderData(ContextKey<T> key, T value) { renderData.put(key, value); }
}
