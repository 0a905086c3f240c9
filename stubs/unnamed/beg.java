// Stand-in for Minecraft's EntityFX, a particle: its scale, colours and texture index. The server
// draws nothing, so rendering does nothing.
package unnamed;

public class beg extends nn {
	public float h = 1.0F, j, au, av;
	public int textureIndex;

	public beg(abw world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world);
		u = x;
		v = y;
		w = z;
		this.x = motionX;
		this.y = motionY;
		this.z = motionZ;
	}

	public void i(int index) {
		textureIndex = index;
	}

	public void a(bfq tessellator, float f, float f1, float f2, float f3, float f4, float f5) {}
}
