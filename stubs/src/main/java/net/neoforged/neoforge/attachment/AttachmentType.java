// Stand-in for NeoForge's AttachmentType: a default value, an optional serializer and sync codec.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public class AttachmentType<T> {
	private final Supplier<T> defaultValue;
	private final MapCodec<T> serializer;

	private AttachmentType(Builder<T> builder) {
		defaultValue = builder.defaultValue;
		serializer = builder.serializer;
	}

	public static <T> Builder<T> builder(Supplier<T> defaultValue) { return new Builder<>(defaultValue); }
	public T defaultValue() { return defaultValue.get(); }
	public MapCodec<T> serializer() { return serializer; }

	public static class Builder<T> {
		private final Supplier<T> defaultValue;
		private MapCodec<T> serializer;

		private Builder(Supplier<T> defaultValue) {
			this.defaultValue = defaultValue;
		}

		public Builder<T> serialize(MapCodec<T> codec) { serializer = codec; return this; }
		/** The stand-in has no remote clients to send the value to. */
		public Builder<T> sync(StreamCodec<? super RegistryFriendlyByteBuf, T> codec) { return this; }
		public AttachmentType<T> build() { return new AttachmentType<>(this); }
	}
}
