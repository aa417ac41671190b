// Stand-in for Minecraft's Language: translations loaded from the mods' lang files.
package net.minecraft.locale;

import java.util.*;

public class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, String> entries = new HashMap<>();

	public static Language getInstance() { return INSTANCE; }
	/**
	 * The game's Language has no putAll.
	 */
	public void putAll(Map<String, String> more) { entries.putAll(more); }
	public String getOrDefault(String key) { return entries.getOrDefault(key, key); }
}
