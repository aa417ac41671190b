// Stand-in for Minecraft's ModelPart: boxes and children drawn through the pose, in 1/16 block units.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import org.joml.*;

public class ModelPart {
	public float x, y, z, xRot, yRot, zRot;
	private final List<float[]> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null) throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public void render(PoseStack poseStack, VertexConsumer buffer, int light, int overlay) {
		poseStack.pushPose();
		poseStack.translate(x / 16f, y / 16f, z / 16f);
		if (xRot != 0 || yRot != 0 || zRot != 0) poseStack.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
		// Adds only each box's eight corner positions and ignores light and overlay, unlike
		// Minecraft's, which emits textured quads with normals.
		for (float[] c : cubes)
			for (int corner = 0; corner < 8; corner++)
				buffer.addVertex(poseStack.last(), c[(corner & 1) * 3] / 16f, c[1 + (corner >> 1 & 1) * 3] / 16f, c[2 + (corner >> 2 & 1) * 3] / 16f);
		for (ModelPart child : children.values()) child.render(poseStack, buffer, light, overlay);
		poseStack.popPose();
	}
}
