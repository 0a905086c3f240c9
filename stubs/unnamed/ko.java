// Stand-in for Minecraft's Achievement: a stat with its GUID.
package unnamed;

public class ko extends kt {
	public String g;

	public ko(int id, String name) {
		super(id, name);
	}
}
