// Stand-in for Minecraft's ChatMessageComponent: a chat message.
package unnamed;

public class cv {
	private final String text;

	private cv(String text) {
		this.text = text;
	}

	public static cv d(String text) {
		return new cv(text);
	}

	public String toString() {
		return text;
	}
}
