// Stand-in for Minecraft's IBlockAccess: reads block ids and metadata.
package unnamed;

public interface acf {
	int a(int x, int y, int z);
	int h(int x, int y, int z);
}
