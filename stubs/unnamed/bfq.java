// Stand-in for Minecraft's Tessellator, which the server never draws with.
package unnamed;

public class bfq {}
