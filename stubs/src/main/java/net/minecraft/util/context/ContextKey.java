// Stand-in for Minecraft's ContextKey: a typed key named by an id.
package net.minecraft.util.context;

import net.minecraft.resources.*;

public class ContextKey<T> {
	private final ResourceLocation name;

	public ContextKey(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation name() { return name; }
}
