// Stand-in for FML's IPacketHandler: takes the custom packets of the channels it is registered for.
package cpw.mods.fml.common.network;

import unnamed.cm;
import unnamed.ea;

public interface IPacketHandler {
	void onPacketData(cm manager, ea packet, Player player);
}
