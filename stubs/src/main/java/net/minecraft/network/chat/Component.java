// Stand-in for the game: see README.
package net.minecraft.network.chat;

public class Component {
	private final String text;

	public Component(String text) {
		this.text = text;
	}

	public String getString() {
		return text;
	}
}
