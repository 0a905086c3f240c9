// Stand-in for Minecraft's StatBase: a stat with its id.
package unnamed;

public class kt {
	public final int e;
	public final String name;

	public kt(int id, String name) {
		e = id;
		this.name = name;
	}
}
