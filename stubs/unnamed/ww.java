// Stand-in for Minecraft's CreativeTabs: a tab in the creative inventory.
package unnamed;

public class ww {
	public final String label;

	public ww(String label) {
		this.label = label;
	}
}
