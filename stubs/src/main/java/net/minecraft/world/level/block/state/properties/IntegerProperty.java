// Stand-in for Minecraft's IntegerProperty.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty extends Property<Integer> {
	private IntegerProperty(String name, int min) {
		super(name, min);
	}

	/**
	 * Max is ignored; Minecraft enforces it.
	 */
	public static IntegerProperty create(String name, int min, int max) { return new IntegerProperty(name, min); }
}
