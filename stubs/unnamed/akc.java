// Stand-in for Minecraft's Material: whether a block of it is a liquid, burns, or hides the sky.
package unnamed;

public class akc {
	public static final akc a = new akc(false, false, false), c = new akc(false, false, true), d = new akc(false, true, true),
			k = new akc(false, true, false), s = new akc(false, false, false), water = new akc(true, false, false),
			rock = new akc(false, false, true), leaves = new akc(false, true, false);

	private final boolean liquid, burns;
	public final boolean opaque;

	public akc(boolean liquid, boolean burns, boolean opaque) {
		this.liquid = liquid;
		this.burns = burns;
		this.opaque = opaque;
	}

	public boolean d() {
		return liquid;
	}

	public boolean h() {
		return burns;
	}
}
