package tk.pelvetec.sa4.TileEntity;

import tk.pelvetec.sa4.api.IApocGlassType;

import unnamed.asp;
import unnamed.by;

public class TileEntityGlass extends asp implements IApocGlassType {
	public static final int GLASSTYPE_OBSIDIAN = 1;
	public static final int GLASSTYPE_REINFORCED = 2;
	public static final int GLASSTYPE_NETHER = 3;
	public boolean doesHaveDamage;
	public int glassType;

	public int maxDamage;
	public int damage;

	/**
	 * For a tile entity created when a chunk loads; its state then comes from NBT.
	 */
	public TileEntityGlass() {
	}

	/**
	 * Obsidian allows 800000 damage, reinforced 160000, and nether none. Any other type leaves
	 * maxDamage at 0, so any damage call removes it.
	 */
	public TileEntityGlass(int theType) {
		glassType = theType;
		switch (theType) {
		case GLASSTYPE_OBSIDIAN:
			maxDamage = 12500 * 64;
			break;
		case GLASSTYPE_REINFORCED:
			maxDamage = 10000 * 16;
			break;
		case GLASSTYPE_NETHER:
			maxDamage = -1;
			break;
		}
		if (maxDamage <= -1) {
			doesHaveDamage = false;
		} else {
			doesHaveDamage = true;
		}
	}

	public int getMaxDamage() {
		return this.maxDamage;
	}

	public boolean doesHaveDamage() {
		return this.doesHaveDamage;
	}

	public void damageGlass(int damageAdded) {
		// Damage accumulates even when doesHaveDamage is false.
		damage += damageAdded;
		if (doesHaveDamage == true && damage >= maxDamage) {
			k.i(l, m, n);
		}
	}

	// Load from NBT
	@Override
	public void a(by nbt) {
		super.a(nbt);
		// Keys must match those written in b.
		this.damage = nbt.e("GlassDamage");
		this.glassType = nbt.e("GlassType");
		this.maxDamage = nbt.e("GlassMax");
		this.doesHaveDamage = nbt.n("GlassHasDamage");
	}

	// Save to NBT
	@Override
	public void b(by nbt) {
		super.b(nbt);
		nbt.a("GlassDamage", this.damage);
		nbt.a("GlassType", this.glassType);
		nbt.a("GlassMax", this.maxDamage);
		nbt.a("GlassHasDamage", this.doesHaveDamage);
	}

}
