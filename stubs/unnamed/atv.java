// Stand-in for Minecraft's client: its data folder, its player, its world and its integrated server.
package unnamed;

import java.io.File;

import net.minecraft.server.MinecraftServer;

public class atv {
	private static atv instance;
	public final File x;
	public uf h;
	public abw f;
	private final MinecraftServer server;

	public atv(File dataDir, MinecraftServer server) {
		x = dataDir;
		this.server = server;
		instance = this;
	}

	public static atv w() {
		return instance;
	}

	public MinecraftServer C() {
		return server;
	}
}
