// Stand-in for Minecraft's EntityLightningBolt.
package unnamed;

public class sp extends so {
	public sp(abw world, double x, double y, double z) {
		super(world);
		u = x;
		v = y;
		w = z;
	}
}
