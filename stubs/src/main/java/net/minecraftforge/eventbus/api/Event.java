// Stand-in for the loader: see README.
package net.minecraftforge.eventbus.api;

public class Event {
}
