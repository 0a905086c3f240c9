// Stand-in for Minecraft's EntityPlayerMP: a player on a server.
package unnamed;

import cpw.mods.fml.common.network.Player;

public class jv extends uf implements Player {
	public jv(abw world) {
		super(world);
	}
}
