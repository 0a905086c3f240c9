// Stand-in for Minecraft's BlockBreakable, the base of glass.
package unnamed;

public class aoq extends aqz {
	public final String texture;

	public aoq(int id, String texture, akc material, boolean renderSides) {
		super(id, material);
		this.texture = texture;
	}
}
