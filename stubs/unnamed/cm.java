// Stand-in for Minecraft's INetworkManager: the connection a packet came through.
package unnamed;

public interface cm {}
