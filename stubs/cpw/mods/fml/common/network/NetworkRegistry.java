// Stand-in for FML's NetworkRegistry: keeps the packet handler of each channel.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

public class NetworkRegistry {
	private static final NetworkRegistry instance = new NetworkRegistry();
	public final Map<String, IPacketHandler> handlers = new HashMap<String, IPacketHandler>();

	public static NetworkRegistry instance() {
		return instance;
	}

	public void registerChannel(IPacketHandler handler, String channel) {
		handlers.put(channel, handler);
	}
}
