// Stand-in for NeoForge's DeferredHolder: filled when its register's event fires.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceKey<R> key;
	private T value;

	protected DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registry, ResourceLocation id) {
		return new DeferredHolder<>(ResourceKey.create(registry, id));
	}

	/**
	 * Only DeferredRegister's listener sets the value, whereas NeoForge's holder looks its value
	 * up in the registry on first get.
	 */
	void bind(T value) { this.value = value; }
	public ResourceLocation getId() { return key.location(); }
	@Override public R value() { return get(); }

	@Override
	public T get() {
		if (value == null) throw new NullPointerException("Trying to access unbound value: " + key.location());
		return value;
	}
}
