// Stand-in for Minecraft's block state Property: a name and the value a block starts with.
package net.minecraft.world.level.block.state.properties;

public class Property<T extends Comparable<T>> {
	private final String name;
	private final T defaultValue;

	protected Property(String name, T defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}

	public String getName() { return name; }
	public T defaultValue() { return defaultValue; }
	@Override public String toString() { return name; }
}
