// Stand-in for DataFixerUpper's MapCodec: saves one value under its field name in a tag.
package com.mojang.serialization;

import net.minecraft.nbt.*;

public class MapCodec<A> {
	private final String name;

	MapCodec(String name) {
		this.name = name;
	}

	/**
	 * Stores the value object as it is, whereas DataFixerUpper encodes it through DynamicOps.
	 */
	public void encode(A value, CompoundTag tag) { tag.put(name, value); }

	@SuppressWarnings("unchecked")
	public A decode(CompoundTag tag) { return (A) tag.get(name); }
}
