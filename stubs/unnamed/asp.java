// Stand-in for Minecraft's TileEntity: its world, position and block, its update and its NBT.
package unnamed;

public class asp {
	public abw k;
	public int l, m, n;
	public aqz q;

	public void h() {}

	public void a(by nbt) {}

	public void b(by nbt) {}

	public aqz q() {
		if (q == null) {
			q = aqz.s[k.a(l, m, n)];
		}
		return q;
	}
}
