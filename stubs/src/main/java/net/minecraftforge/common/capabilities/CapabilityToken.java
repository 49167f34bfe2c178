// Stand-in for the loader: see README.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
}
