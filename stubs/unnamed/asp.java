// Stand-in for Minecraft's TileEntity: its world, position and block, its update, and its NBT with
// its registered id and position, from which a chunk that loads creates it again.
package unnamed;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Map;

public class asp {
	public abw k;
	public int l, m, n;
	public aqz q;

	public void h() {}

	public void a(by nbt) {
		l = nbt.e("x");
		m = nbt.e("y");
		n = nbt.e("z");
	}

	public void b(by nbt) {
		for (Map.Entry<String, Class<? extends asp>> entry : GameRegistry.tileEntities.entrySet()) {
			if (entry.getValue() == getClass()) {
				nbt.a("id", entry.getKey());
				nbt.a("x", l);
				nbt.a("y", m);
				nbt.a("z", n);
				return;
			}
		}
		throw new RuntimeException(getClass() + " is missing a mapping!");
	}

	/**
	 * As a chunk that loads does: the tile entity of the saved id, made by its no-argument constructor
	 * and loaded, or null for an id that no tile entity is registered under.
	 */
	public static asp createAndLoadEntity(by nbt) throws Exception {
		Class<? extends asp> type = GameRegistry.tileEntities.get(nbt.i("id"));
		if (type == null) {
			return null;
		}
		asp tileEntity = type.newInstance();
		tileEntity.a(nbt);
		return tileEntity;
	}

	public aqz q() {
		if (q == null) {
			q = aqz.s[k.a(l, m, n)];
		}
		return q;
	}
}
