// Stand-in for Mojang's VertexConsumer: takes the vertices a model draws.
package com.mojang.blaze3d.vertex;

import org.joml.*;

public interface VertexConsumer {
	VertexConsumer addVertex(float x, float y, float z);

	default VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
		Vector3f v = pose.pose().transformPosition(new Vector3f(x, y, z));
		return addVertex(v.x, v.y, v.z);
	}
}
