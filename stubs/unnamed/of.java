// Stand-in for Minecraft's EntityLivingBase.
package unnamed;

public class of extends nn {
	public of(abw world) {
		super(world);
	}
}
