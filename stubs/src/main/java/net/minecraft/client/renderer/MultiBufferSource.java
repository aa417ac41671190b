// Stand-in for Minecraft's MultiBufferSource; its BufferSource keeps the drawn vertices per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import org.joml.*;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType type);

	class BufferSource implements MultiBufferSource {
		public final Map<RenderType, List<Vector3f>> vertices = new LinkedHashMap<>();

		@Override
		public VertexConsumer getBuffer(RenderType type) {
			List<Vector3f> list = vertices.computeIfAbsent(type, t -> new ArrayList<>());
			// Keeps only positions; Minecraft's consumers also take color, UV, light and normal.
			return new VertexConsumer() {
				@Override
				public VertexConsumer addVertex(float x, float y, float z) {
					list.add(new Vector3f(x, y, z));
					return this;
				}
			};
		}
	}
}
