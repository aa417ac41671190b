// Stand-in for DataFixerUpper's Codec: a value type that can be saved under a field name.
package com.mojang.serialization;

public interface Codec<A> {
	Codec<Boolean> BOOL = new Codec<>() {};
	Codec<Integer> INT = new Codec<>() {};

	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(name);
	}
}
