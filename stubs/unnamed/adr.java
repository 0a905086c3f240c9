// Stand-in for Minecraft's Chunk: the block ids and metadata of one 16x256x16 column, held from
// the first block set in it.
package unnamed;

public class adr {
	private short[] ids;
	private byte[] meta;

	public int a(int x, int y, int z) {
		return ids == null ? 0 : ids[y << 8 | z << 4 | x];
	}

	public int meta(int x, int y, int z) {
		return meta == null ? 0 : meta[y << 8 | z << 4 | x];
	}

	public void set(int x, int y, int z, int id, int data) {
		if (ids == null) {
			ids = new short[65536];
			meta = new byte[65536];
		}
		ids[y << 8 | z << 4 | x] = (short) id;
		meta[y << 8 | z << 4 | x] = (byte) data;
	}
}
