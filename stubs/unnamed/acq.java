// Stand-in for Minecraft's BiomeGenBase: the biomes the mod names.
package unnamed;

public class acq {
	public static final acq d = new acq(2), w = new acq(21), x = new acq(22);

	public final int id;

	public acq(int id) {
		this.id = id;
	}
}
