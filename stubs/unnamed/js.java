// Stand-in for Minecraft's WorldServer: a server's world.
package unnamed;

public class js extends abw {
	public js(long seed) {
		super(false, seed);
	}
}
