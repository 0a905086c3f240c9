/*
 * Shared base for the JUnit classes. startServer prepares the mod once and rebuilds the world
 * before each test, tick advances the server, entity puts a mob over a block, and read and write
 * move settings files to and from Properties.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import net.minecraft.server.MinecraftServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import tk.pelvetec.sa4.SolarApoc;

import unnamed.js;
import unnamed.jv;
import unnamed.nn;

/**
 * The mod is loaded once, as the host loads it once, through ServerExample; each test gets a fresh
 * server of ServerExample's in its own folder, in daytime, with the apocalypse idle.
 */
public abstract class HostTest {
	static final File SETTINGS = new File("target/test-settings.cfg");
	static SolarApoc mod;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	MinecraftServer server;
	js world;
	jv player;

	@Before
	public void startServer() throws Exception {
		// mod is static, so the mod's registrations happen only before the first test in a JVM;
		// SETTINGS is deleted first, so that run starts from every default.
		if (mod == null) {
			SETTINGS.getParentFile().mkdirs();
			SETTINGS.delete();
			mod = ServerExample.load(SETTINGS);
		}
		// The mod keeps its state in static fields that outlive each test, so they are reset here
		// before the new server starts.
		SolarApoc.isOnServer = true;
		SolarApoc.setOnFire = true;
		SolarApoc.ApocStage = -2;
		SolarApoc.Days = 0;
		SolarApoc.props.clear();
		server = ServerExample.start(mod, tmp.getRoot());
		world = server.b[0];
		world.time = 1000;
		player = (jv) world.h.get(0);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tick();
		}
	}

	nn entity(int x, int z) {
		nn entity = new nn(world);
		entity.u = x + 0.5;
		entity.v = 2;
		entity.w = z + 0.5;
		world.d(entity);
		return entity;
	}

	static Properties read(File file) throws IOException {
		Properties properties = new Properties();
		FileInputStream in = new FileInputStream(file);
		properties.load(in);
		in.close();
		return properties;
	}

	static void write(File file, String text) throws IOException {
		FileOutputStream out = new FileOutputStream(file);
		out.write(text.getBytes("UTF-8"));
		out.close();
	}
}
