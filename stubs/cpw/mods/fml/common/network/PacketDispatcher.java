// Stand-in for FML's PacketDispatcher: delivers a packet to the handler registered for its channel,
// for one player or for each player of the running server.
package cpw.mods.fml.common.network;

import net.minecraft.server.MinecraftServer;

import unnamed.ea;
import unnamed.js;
import unnamed.uf;

public class PacketDispatcher {
	public static void sendPacketToPlayer(ea packet, Player player) {
		IPacketHandler handler = NetworkRegistry.instance().handlers.get(packet.a);
		if (handler != null) {
			handler.onPacketData(null, packet, player);
		}
	}

	public static void sendPacketToAllPlayers(ea packet) {
		for (js world : MinecraftServer.instance.b) {
			for (uf player : world.h) {
				sendPacketToPlayer(packet, (Player) player);
			}
		}
	}
}
