// Stand-in for Minecraft's Component: literal or translated text.
package net.minecraft.network.chat;

import net.minecraft.locale.*;

public class Component {
	private final String text;
	private final boolean translatable;
	private final Object[] args;

	private Component(String text, boolean translatable, Object... args) {
		this.text = text;
		this.translatable = translatable;
		this.args = args;
	}

	public static Component literal(String text) { return new Component(text, false); }
	public static Component translatable(String key, Object... args) { return new Component(key, true, args); }

	public String getString() {
		if (!translatable) return text;
		Object[] shown = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			shown[i] = args[i] instanceof Component c ? c.getString() : args[i];
		// String.format throws on a bad pattern or missing arguments, where the game shows the
		// text unformatted.
		return String.format(Language.getInstance().getOrDefault(text), shown);
	}

	@Override public String toString() { return getString(); }
}
