// Stand-in for Minecraft's TileEntityChest: keeps its custom name.
package unnamed;

public class ary extends asp {
	public String name;

	public void a(String name) {
		this.name = name;
	}
}
