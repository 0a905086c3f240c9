// Stand-in for Minecraft's server: its worlds, its player count, its log, its world folder and its tick.
package net.minecraft.server;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import unnamed.js;

public class MinecraftServer {
	/** The server running now. */
	public static MinecraftServer instance;
	public js[] b;
	public final List<String> log = new ArrayList<String>();
	private final File dir;
	private final String folder;

	public MinecraftServer(File dir, String folder) {
		this.dir = dir;
		this.folder = folder;
		instance = this;
		d(folder).mkdirs();
	}

	public int A() {
		int players = 0;
		for (js world : b) {
			players += world.h.size();
		}
		return players;
	}

	public void e(String msg) {
		log.add(msg);
		System.out.println(msg);
	}

	public void f(String msg) {
		log.add(msg);
		System.err.println(msg);
	}

	public String L() {
		return folder;
	}

	public File d(String name) {
		return new File(dir, name);
	}

	/** One server tick: the server side's tick handlers start, the worlds tick, the handlers end. */
	public void tick() {
		EnumSet<TickType> type = EnumSet.of(TickType.SERVER);
		for (ITickHandler handler : TickRegistry.server) {
			handler.tickStart(type);
		}
		for (js world : b) {
			world.tick();
		}
		for (ITickHandler handler : TickRegistry.server) {
			handler.tickEnd(type);
		}
	}
}
