// Stand-in for Minecraft's World: chunks of block ids and metadata, tile entities, entities and
// players, the items dropped in it, its time and weather. I is isRemote: true in a client's world.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class abw implements acf {
	public final boolean I;
	public final List<nn> e = new ArrayList<nn>();
	public final List<uf> h = new ArrayList<uf>();
	public final List<ye> drops = new ArrayList<ye>();
	public final List<String> particles = new ArrayList<String>();
	public final Random rand = new Random();
	public long time, totalTime;
	private final als info;
	private final Map<Long, adr> chunks = new HashMap<Long, adr>();
	private final Map<Long, asp> tileEntities = new HashMap<Long, asp>();

	public abw(boolean remote, long seed) {
		I = remote;
		info = new als(seed);
	}

	private static long key(int x, int y, int z) {
		return ((long) x & 0xFFFFFFL) << 32 | ((long) z & 0xFFFFFFL) << 8 | y;
	}

	public adr d(int x, int z) {
		long key = (long) (x >> 4) << 32 | (z >> 4) & 0xFFFFFFFFL;
		adr chunk = chunks.get(key);
		if (chunk == null) {
			chunks.put(key, chunk = new adr());
		}
		return chunk;
	}

	public int a(int x, int y, int z) {
		return y < 0 || y > 255 ? 0 : d(x, z).a(x & 15, y, z & 15);
	}

	public int h(int x, int y, int z) {
		return y < 0 || y > 255 ? 0 : d(x, z).meta(x & 15, y, z & 15);
	}

	public akc g(int x, int y, int z) {
		int id = a(x, y, z);
		return id == 0 ? akc.a : aqz.s[id].cU;
	}

	public asp r(int x, int y, int z) {
		return tileEntities.get(key(x, y, z));
	}

	/**
	 * Sets a block: the old block's break callback runs (the base one removes the tile entity), the new block gets its tile entity and its
	 * added callback, then the six neighbours hear of the change.
	 */
	public boolean c(int x, int y, int z, int id) {
		if (y < 0 || y > 255) {
			return false;
		}
		int oldId = a(x, y, z), oldMeta = h(x, y, z);
		d(x, z).set(x & 15, y, z & 15, id, 0);
		if (oldId != 0) {
			aqz.s[oldId].a(this, x, y, z, oldId, oldMeta);
		}
		if (id != 0) {
			if (aqz.s[id] instanceof aoe) {
				asp tileEntity = ((aoe) aqz.s[id]).b(this);
				tileEntity.k = this;
				tileEntity.l = x;
				tileEntity.m = y;
				tileEntity.n = z;
				tileEntities.put(key(x, y, z), tileEntity);
			}
			aqz.s[id].a(this, x, y, z);
		}
		neighbourChanged(x - 1, y, z, id);
		neighbourChanged(x + 1, y, z, id);
		neighbourChanged(x, y - 1, z, id);
		neighbourChanged(x, y + 1, z, id);
		neighbourChanged(x, y, z - 1, id);
		neighbourChanged(x, y, z + 1, id);
		return true;
	}

	private void neighbourChanged(int x, int y, int z, int id) {
		int neighbour = a(x, y, z);
		if (neighbour != 0) {
			aqz.s[neighbour].a(this, x, y, z, id);
		}
	}

	public void removeTileEntity(int x, int y, int z) {
		tileEntities.remove(key(x, y, z));
	}

	public boolean i(int x, int y, int z) {
		return c(x, y, z, 0);
	}

	public boolean b(int x, int y, int z, int meta, int flags) {
		d(x, z).set(x & 15, y, z & 15, a(x, y, z), meta);
		return true;
	}

	/** Whether no block above the spot hides the sky. */
	public boolean l(int x, int y, int z) {
		for (int above = y + 1; above < 256; above++) {
			int id = a(x, above, z);
			if (id != 0 && aqz.s[id].c()) {
				return false;
			}
		}
		return true;
	}

	public boolean d(nn entity) {
		e.add(entity);
		if (entity instanceof uf) {
			h.add((uf) entity);
		}
		return true;
	}

	public boolean c(nn effect) {
		return d(effect);
	}

	public void a(String particle, double x, double y, double z, double motionX, double motionY, double motionZ) {
		particles.add(particle);
	}

	public boolean v() {
		return J() % 24000L < 12000L;
	}

	public long J() {
		return time;
	}

	public long I() {
		return totalTime;
	}

	public long H() {
		return info.seed;
	}

	public als N() {
		return info;
	}

	/** One world tick: time moves on and the tile entities update. */
	public void tick() {
		time++;
		totalTime++;
		for (asp tileEntity : new ArrayList<asp>(tileEntities.values())) {
			tileEntity.h();
		}
	}
}
