// Stand-in for Minecraft's WorldType with Forge's additions: the list of world types (the vanilla
// ones in their slots), and a type's biomes, chunk manager, generator and create-world hook.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class acg {
	public static final acg[] a = new acg[16];

	static {
		new acg(0, "default");
		new acg(1, "flat");
		new acg(2, "largeBiomes");
		new acg(8, "default_1_1");
	}

	public final int id;
	public final String name;
	public final List<acq> biomes = new ArrayList<acq>(Arrays.asList(acq.d, acq.w, acq.x));

	public acg(int id, String name) {
		this.id = id;
		this.name = name;
		a[id] = this;
	}

	public acv getChunkManager(abw world) {
		return new acv(world);
	}

	public ado getChunkGenerator(abw world, String generatorOptions) {
		return new aet(world, world.H(), world.N().s());
	}

	public void onGUICreateWorldPress() {}

	public void addNewBiome(acq biome) {
		if (!biomes.contains(biome)) {
			biomes.add(biome);
		}
	}

	public void removeBiome(acq biome) {
		biomes.remove(biome);
	}
}
