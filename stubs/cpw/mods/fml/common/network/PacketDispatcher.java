// Stand-in for FML's PacketDispatcher: delivers a packet to the handler registered for its channel.
package cpw.mods.fml.common.network;

import unnamed.ea;

public class PacketDispatcher {
	public static void sendPacketToPlayer(ea packet, Player player) {
		IPacketHandler handler = NetworkRegistry.instance().handlers.get(packet.a);
		if (handler != null) {
			handler.onPacketData(null, packet, player);
		}
	}
}
