// Stand-in for the loader: see README.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
