// Stand-in for Minecraft's WorldInfo: a world's seed, weather and map-features flag.
package unnamed;

public class als {
	public final long seed;
	public int rainTime, thunderTime;
	public boolean raining, thundering, mapFeatures = true;

	public als(long seed) {
		this.seed = seed;
	}

	public void g(int time) {
		rainTime = time;
	}

	public void b(boolean raining) {
		this.raining = raining;
	}

	public void f(int time) {
		thunderTime = time;
	}

	public void a(boolean thundering) {
		this.thundering = thundering;
	}

	public boolean s() {
		return mapFeatures;
	}
}
