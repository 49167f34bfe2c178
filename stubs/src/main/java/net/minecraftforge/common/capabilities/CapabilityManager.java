// Stand-in for the loader: see README.
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.List;

public class CapabilityManager {
	public static final List<Capability<?>> CAPABILITIES = new ArrayList<>();

	/**
	 * Each call here makes a new capability and records it for Main.describe, where the game
	 * returns the capability registered for the token's type.
	 */
	public static <T> Capability<T> get(CapabilityToken<T> type) {
		Capability<T> capability = new Capability<>();
		CAPABILITIES.add(capability);
		return capability;
	}
}
