// Stand-in for the game: see README.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundTag {
	/**
	 * Holds only double values here, unlike the game's tag, which holds tags of every type.
	 */
	private final Map<String, Double> values = new TreeMap<>();

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public double m_128459_(String key) {
		return values.getOrDefault(key, 0.0);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
