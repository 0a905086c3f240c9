// Stand-in for Minecraft's IChunkProvider: a world's chunk generator.
package unnamed;

public interface ado {}
