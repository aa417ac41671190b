// Stand-in for Minecraft's CompoundTag: named values kept in a map.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public void put(String key, Object value) { values.put(key, value); }
	public Object get(String key) { return values.get(key); }
	public Set<String> keySet() { return values.keySet(); }
	public boolean contains(String key) { return values.containsKey(key); }
	public void remove(String key) { values.remove(key); }

	public void putBoolean(String key, boolean v) { put(key, v); }
	public void putInt(String key, int v) { put(key, v); }
	public void putLong(String key, long v) { put(key, v); }
	public void putDouble(String key, double v) { put(key, v); }

	/**
	 * Only the exact boxed type matches here and anything else gives the fallback; the game
	 * converts between numeric tags.
	 */
	public boolean getBooleanOr(String key, boolean fallback) { return get(key) instanceof Boolean b ? b : fallback; }
	public int getIntOr(String key, int fallback) { return get(key) instanceof Integer i ? i : fallback; }
	public long getLongOr(String key, long fallback) { return get(key) instanceof Long l ? l : fallback; }
	public double getDoubleOr(String key, double fallback) { return get(key) instanceof Double d ? d : fallback; }
}
