// Plays the host's part on the stand-ins in stubs/: loads the mod as FML does, starts a dedicated
// server with one world, a small floor and one player, and runs the server's ticks for the number
// of days given (3 when none is), printing the stage and the day count each morning.

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;

import net.minecraft.server.MinecraftServer;

import tk.pelvetec.sa4.SolarApoc;

import unnamed.aqz;
import unnamed.js;
import unnamed.jv;

public class ServerExample {
	/** Constructs the mod, then runs its pre-init with the given settings file and its init. */
	public static SolarApoc load(File settings) throws Exception {
		SolarApoc mod = new SolarApoc();
		mod.preInit(new FMLPreInitializationEvent(settings, Side.SERVER));
		mod.init(new FMLInitializationEvent());
		return mod;
	}

	/** A dedicated server in dir: one world, a 16 by 16 floor of grass on dirt, one player on it; then the mod's server start. */
	public static MinecraftServer start(SolarApoc mod, File dir) throws Exception {
		MinecraftServer server = new MinecraftServer(dir, "world");
		js world = new js(0L);
		server.b = new js[] { world };
		for (int x = -8; x < 8; x++) {
			for (int z = -8; z < 8; z++) {
				world.c(x, 0, z, aqz.A.cF);
				world.c(x, 1, z, aqz.z.cF);
			}
		}
		jv player = new jv(world);
		player.u = 0.5;
		player.v = 2.0;
		player.w = 0.5;
		world.d(player);
		mod.serverStart(new FMLServerStartingEvent(server));
		return server;
	}

	public static void main(String[] args) throws Exception {
		int days = args.length > 0 ? Integer.parseInt(args[0]) : 3;
		File dir = new File("target/example");
		dir.mkdirs();
		MinecraftServer server = start(load(new File(dir, "SolarApoc.cfg")), dir);
		js world = server.b[0];
		while (world.J() < days * 24000L) {
			server.tick();
			if (world.J() % 24000L == 101) {
				System.out.println("Morning " + (world.J() / 24000L + 1) + ": ApocStage = " + SolarApoc.ApocStage + ", Days = " + SolarApoc.Days);
			}
		}
	}
}
