// Stand-in for Minecraft's Packet250CustomPayload: a channel, a length and the data.
package unnamed;

public class ea {
	public String a;
	public int b;
	public byte[] c;
}
