// Stand-in for Minecraft's StateDefinition: only its Builder, which collects a block's properties.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition {
	public static class Builder<O, S> {
		final List<Property<?>> properties = new ArrayList<>();

		public Builder<O, S> add(Property<?>... more) {
			properties.addAll(List.of(more));
			return this;
		}

		public List<Property<?>> properties() { return properties; }
	}
}
