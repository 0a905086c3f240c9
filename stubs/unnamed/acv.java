// Stand-in for Minecraft's WorldChunkManager: hands out the biomes of a world.
package unnamed;

public class acv {
	public final abw world;

	public acv(abw world) {
		this.world = world;
	}
}
