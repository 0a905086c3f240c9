// Stand-in for Minecraft's BlockContainer: a block with a tile entity.
package unnamed;

public abstract class amw extends aqz implements aoe {
	protected amw(int id, akc material) {
		super(id, material);
	}
}
