// Stand-in for Minecraft's Item: the vanilla items the mod names, by their ids.
package unnamed;

public class yc {
	public static final yc q = new yc(265), r = new yc(266), aE = new yc(331), aU = new yc(347), bU = new yc(399), cb = new yc(406);

	public final int id;

	public yc(int id) {
		this.id = id;
	}
}
