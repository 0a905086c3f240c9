// Stand-in for Minecraft's ITileEntityProvider: a block that has a tile entity.
package unnamed;

public interface aoe {
	asp b(abw world);
}
