// Stand-in for Minecraft's ChunkProviderGenerate, the overworld generator: its world, seed and
// map-features flag. Terrain generation is the host's and is not rebuilt.
package unnamed;

public class aet implements ado {
	public final abw world;
	public final long seed;
	public final boolean mapFeatures;

	public aet(abw world, long seed, boolean mapFeatures) {
		this.world = world;
		this.seed = seed;
		this.mapFeatures = mapFeatures;
	}
}
