// Stand-in for Minecraft's AttributeSupplier: the base attribute values of an entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.*;

public class AttributeSupplier {
	private final Map<Holder<Attribute>, Double> base;

	private AttributeSupplier(Map<Holder<Attribute>, Double> base) {
		this.base = base;
	}

	public static Builder builder() { return new Builder(); }
	/**
	 * Falls back to the attribute's default here; Minecraft throws for an attribute the supplier
	 * lacks.
	 */
	public double getBaseValue(Holder<Attribute> attribute) { return base.getOrDefault(attribute, attribute.value().defaultValue()); }

	public static class Builder {
		private final Map<Holder<Attribute>, Double> base = new HashMap<>();

		public Builder add(Holder<Attribute> attribute) { return add(attribute, attribute.value().defaultValue()); }
		public Builder add(Holder<Attribute> attribute, double value) { base.put(attribute, value); return this; }
		public AttributeSupplier build() { return new AttributeSupplier(new HashMap<>(base)); }
	}
}
