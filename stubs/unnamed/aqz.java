// Stand-in for Minecraft's Block: the block list, the vanilla blocks the mod names, a block's
// material, icon, bounds and settings, and the callbacks a world runs on it.
package unnamed;

import java.util.Random;

/**
 * Mimics Block, but drops go to a list rather than spawning item entities.
 */
public class aqz {
	public static final aqz[] s = new aqz[4096];
	/** Step sounds, by name. */
	public static final String i = "gravel", m = "glass";
	public static final aqz z = new aqz(2, akc.c), A = new aqz(3, akc.c), F = new aqz(8, akc.water), G = new aqz(9, akc.water),
			O = new aqz(17, akc.d), P = new aqz(18, akc.leaves), R = new aoq(20, "glass", akc.s, false), au = new aqz(49, akc.rock),
			aw = new aqz(51, akc.a), aC = new aqz(57, akc.rock), aX = new aqz(78, akc.c), bD = new aqz(110, akc.c),
			bO = new aqz(121, akc.rock), bT = new aqz(126, akc.d), ca = new aqz(133, akc.rock), cf = new aqz(138, akc.s),
			ct = new aqz(152, akc.rock);

	public final int cF;
	public final akc cU;
	public ms cW;
	public ww tab;
	public String name, sound;
	public float hardness, resistance;
	public float minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;

	public aqz(int id, akc material) {
		cF = id;
		cU = material;
		s[id] = this;
	}

	public aqz c(float hardness) {
		this.hardness = hardness;
		return this;
	}

	public aqz b(float resistance) {
		this.resistance = resistance;
		return this;
	}

	public aqz a(String sound) {
		this.sound = sound;
		return this;
	}

	public aqz c(String name) {
		this.name = name;
		return this;
	}

	public aqz a(ww tab) {
		this.tab = tab;
		return this;
	}

	/** Makes the block unbreakable. */
	public aqz r() {
		return c(-1.0F);
	}

	public void a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	/** Whether the block is a full cube that hides the sky. */
	public boolean c() {
		// Follows the material here; Minecraft's base block returns true.
		return cU.opaque;
	}

	public boolean b() {
		return true;
	}

	public int d() {
		return 0;
	}

	public int n() {
		return 0;
	}

	public boolean r_() {
		return b();
	}

	public boolean canSilkHarvest(abw world, uf player, int x, int y, int z, int meta) {
		return r_();
	}

	public int a(Random random) {
		return 1;
	}

	public int a(int meta) {
		return 0;
	}

	public void a(mt reg) {}

	public ms a(int side, int meta) {
		return cW;
	}

	public ms b_(acf world, int x, int y, int z, int side) {
		return a(side, world.h(x, y, z));
	}

	public int b(acf world, int x, int y, int z, int side) {
		return 0;
	}

	public ye d_(int meta) {
		return new ye(this, 1, meta);
	}

	public void b(abw world, int x, int y, int z, ye stack) {
		world.drops.add(stack);
	}

	public void c(abw world, int x, int y, int z, int meta, int fortune) {
		for (int n = a(world.rand); n > 0; n--) {
			b(world, x, y, z, new ye(this, 1, a(meta)));
		}
	}

	/** Harvest by a player: the block drops its items. */
	public void a(abw world, uf player, int x, int y, int z, int meta) {
		// Only drops items; Minecraft also counts the stat and handles silk touch.
		c(world, x, y, z, meta, 0);
	}

	public asx b(abw world, int x, int y, int z) {
		return cU == akc.a || cU.d() ? null : asx.a().a(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
	}

	public boolean c(abw world, int x, int y, int z) {
		// Only air counts; Minecraft also accepts replaceable material.
		return world.a(x, y, z) == 0;
	}

	public void a(abw world, int x, int y, int z) {}

	public void a(abw world, int x, int y, int z, int neighbourId) {}

	/** Break: removes the block's tile entity. */
	public void a(abw world, int x, int y, int z, int oldId, int oldMeta) {
		world.removeTileEntity(x, y, z);
	}

	public void a(abw world, int x, int y, int z, of placer, ye stack) {}

	public boolean a(abw world, int x, int y, int z, uf player, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public void a(abw world, int x, int y, int z, nn entity) {}
}
