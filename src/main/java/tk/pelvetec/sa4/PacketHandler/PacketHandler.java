/*
 * Handles packets on the "SolarApoc4" channel, whose payload is two big-endian ints: a key, then a
 * message. On the server the pair only goes to SolarApoc.server.e as a log line. On the client,
 * key 1 sets SolarApoc.ApocStage to the message, and other keys are ignored.
 */
package tk.pelvetec.sa4.PacketHandler;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import tk.pelvetec.sa4.SolarApoc;

import unnamed.cm;
import unnamed.ea;

public class PacketHandler implements IPacketHandler {

	@Override
	public void onPacketData(cm manager, ea packet, Player player) {
		if (packet.a.equals("SolarApoc4")) {
			handlePacket(packet);
		}
		// Runs for every packet, whatever its channel.
		System.out.println("PacketHandler");
	}

	private void handlePacket(ea packet) {
		DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(packet.c));
		int key;
		int msg;

		if (SolarApoc.isOnServer == true) {
			try {
				// A payload shorter than 8 bytes makes readInt throw EOFException, an IOException,
				// which the catch below prints.
				key = inputStream.readInt();
				msg = inputStream.readInt();

				SolarApoc.server.e("---[SA_Packet]--- " + key + " : " + msg);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (SolarApoc.isOnServer == false) {
			try {
				key = inputStream.readInt();
				msg = inputStream.readInt();

				switch (key) {
				case 1:
					SolarApoc.ApocStage = msg;
					System.out.println("---[SA_Packet]--- Changed stage to " + msg + " after request by server.");
					break;
				}
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			return;
		}
	}
}
