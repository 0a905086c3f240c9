// Stand-in for Minecraft's AxisAlignedBB: a box from (a, b, c) to (d, e, f).
package unnamed;

public class asx {
	public double a, b, c, d, e, f;

	public static asx a() {
		return new asx();
	}

	public asx a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		a = minX;
		b = minY;
		c = minZ;
		d = maxX;
		e = maxY;
		f = maxZ;
		return this;
	}
}
