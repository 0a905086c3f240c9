/*
 * Mod entry point that the loader drives in three stages, all working on shared static fields.
 * preInit reads a Properties settings file, fills in and writes back defaults for block ids, world
 * type ids and options. init builds the creative tab, blocks, tile entities, recipes, world types,
 * achievement, server tick handler and network channel from those ids. serverStart records the
 * server, points the world-data file into the save folder and loads it. The stages must run in
 * this order, because each one reads fields that the one before it sets.
 */
package tk.pelvetec.sa4;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import tk.pelvetec.sa4.Blocks.BlockCCSunSensor;
import tk.pelvetec.sa4.Blocks.BlockCrackedDirt;
import tk.pelvetec.sa4.Blocks.BlockGlass;
import tk.pelvetec.sa4.Blocks.BlockNetherGlass;
import tk.pelvetec.sa4.Blocks.BlockPandorasChest;
import tk.pelvetec.sa4.Blocks.BlockPoweredGlass;
import tk.pelvetec.sa4.Blocks.BlockSunSensor;
import tk.pelvetec.sa4.Blocks.BlockWaterReplacer;
import tk.pelvetec.sa4.PacketHandler.PacketHandler;
import tk.pelvetec.sa4.TileEntity.TileEntityCCSunSensor;
import tk.pelvetec.sa4.TileEntity.TileEntityGlass;
import tk.pelvetec.sa4.TileEntity.TileEntityPoweredGlass;
import tk.pelvetec.sa4.TileEntity.TileEntitySunSensor;
import tk.pelvetec.sa4.tick.TickHandlerServer;
import tk.pelvetec.sa4.world.WorldTypeSADefault;
import tk.pelvetec.sa4.world.WorldTypeSolarApoc;

import unnamed.acg;
import unnamed.atv;
import unnamed.ko;
import unnamed.ww;

@Mod(modid = "SolarApoc", name = "Solar Apocalypse", version = supporter.version)
public class SolarApoc extends supporter
{
	@EventHandler
	public void preInit(FMLPreInitializationEvent event) throws IOException
	{
		// Only a non-server side fetches the client handle; serverStart later reads isOnServer
		// again to pick the save folder.
		isOnServer = event.getSide() == Side.SERVER;
		if (!isOnServer)
		{
			mc = atv.w();
		}

		// Settings missing from the file get their defaults, which are written back.
		File file = event.getSuggestedConfigurationFile();
		Properties settings = new Properties();
		// A missing file just leaves the properties empty, so every key below takes its default
		// and the file is created at the end.
		if (file.exists())
		{
			FileInputStream in = new FileInputStream(file);
			settings.load(in);
			in.close();
		}
		PandorasChestID = setting(settings, "PandorasChestID", 2450);
		ObsidianGlassID = setting(settings, "ObsidianGlassID", 2451);
		ReinforcedGlassID = setting(settings, "ReinforcedGlassID", 2452);
		NetherGlassID = setting(settings, "NetherGlassID", 2453);
		PWRGlassID = setting(settings, "PWRGlassID", 2454);
		CrackedDirtID = setting(settings, "CrackedDirtID", 2455);
		WaterReplacerID = setting(settings, "WaterReplacerID", 2456);
		SunSensorID = setting(settings, "SunSensorID", 2457);
		CCSensorID = setting(settings, "CCSensorID", 2458);
		dotID = setting(settings, "dotID", 2450);
		// Free world type ids are worked out on every run, but putIfAbsent keeps any id already in
		// the file, so a saved id stays fixed. The default type's search skips WorldTypeID,
		// whether stored or fresh: with slots 0 to 2 taken and an empty file, WorldTypeID gets 3,
		// then the search for DefaultWorldTypeID passes over 3 and gives 4.
		WorldTypeID = setting(settings, "WorldTypeID", freeWorldTypeID(-1));
		DefaultWorldTypeID = setting(settings, "DefaultWorldTypeID", freeWorldTypeID(WorldTypeID));
		// parseBoolean gives false for anything other than a case-insensitive "true", so a
		// misspelt value switches the option off rather than failing.
		setOnFire = Boolean.parseBoolean(setting(settings, "setOnFire", "true"));
		doesItThunderAtNight = Boolean.parseBoolean(setting(settings, "doesItThunderAtNight", "true"));
		dmgToPwr = Double.parseDouble(setting(settings, "dmgToPwr", "1.0"));
		// The whole set is written back, including values read from the file and any other keys it
		// held, so after the first run the file lists every setting. A non-number above throws
		// before this point and leaves the file as it was.
		FileOutputStream out = new FileOutputStream(file);
		settings.store(out, "Solar Apocalypse Settings");
		out.close();
	}

	/**
	 * Turns the default into text so that ints and strings share one path; for example, an absent
	 * PandorasChestID is stored as "2450" and returned as 2450, while a non-numeric stored value
	 * makes parseInt throw NumberFormatException.
	 */
	private static int setting(Properties settings, String key, int value)
	{
		return Integer.parseInt(setting(settings, key, Integer.toString(value)));
	}

	private static String setting(Properties settings, String key, String value)
	{
		// putIfAbsent leaves an existing value untouched, so only missing keys receive the
		// default.
		settings.putIfAbsent(key, value);
		return settings.getProperty(key);
	}

	/**
	 * The first world type id that no world type holds, other than the one given.
	 */
	private static int freeWorldTypeID(int taken)
	{
		// The scan has no upper bound, so it needs a null slot in acg.a that is not the excluded
		// id. If there is none, the index runs past the array's end and an
		// ArrayIndexOutOfBoundsException ends preInit.
		int id = 0;
		while (acg.a[id] != null || id == taken)
		{
			id++;
		}
		return id;
	}

	@EventHandler
	public void init(FMLInitializationEvent event)
	{
		// The tab comes first, since the blocks read it in their constructors.
		tabSolarApocalypse = new ww("tabSolarApocalypse");

		// Each block is built from the id that preInit settled on.
		PandorasChest = new BlockPandorasChest(PandorasChestID, 0);
		ObsidianGlass = new BlockGlass(ObsidianGlassID, TileEntityGlass.GLASSTYPE_OBSIDIAN, "obsidianglass");
		ReinforcedGlass = new BlockGlass(ReinforcedGlassID, TileEntityGlass.GLASSTYPE_REINFORCED, "reinforced");
		NetherGlass = new BlockNetherGlass(NetherGlassID);
		PWRGlass = new BlockPoweredGlass(PWRGlassID);
		CrackedDirt = new BlockCrackedDirt(CrackedDirtID);
		WaterReplacer = new BlockWaterReplacer(WaterReplacerID);
		SunSensor = new BlockSunSensor(SunSensorID);
		CCSensor = new BlockCCSunSensor(CCSensorID);

		// ApocTest finds the CC sensor in GameRegistry.blocks under "CC Sun Sensor", so these
		// display names also serve as lookup keys.
		registerBlock(PandorasChest, "Pandora's Chest");
		registerBlock(ObsidianGlass, "Obsidian Glass");
		registerBlock(ReinforcedGlass, "Reinforced Glass");
		registerBlock(NetherGlass, "Nether Glass");
		registerBlock(PWRGlass, "Powered Glass");
		registerBlock(CrackedDirt, "Cracked Dirt");
		registerBlock(WaterReplacer, "Water Replacer");
		registerBlock(SunSensor, "Sun Sensor");
		registerBlock(CCSensor, "CC Sun Sensor");

		// The string ids name the classes in saved tile entity data; the NBT round trips in
		// WorldTest depend on these registrations.
		GameRegistry.registerTileEntity(TileEntityGlass.class, "SolarApocGlass");
		GameRegistry.registerTileEntity(TileEntityPoweredGlass.class, "SolarApocPoweredGlass");
		GameRegistry.registerTileEntity(TileEntitySunSensor.class, "SolarApocSunSensor");
		GameRegistry.registerTileEntity(TileEntityCCSunSensor.class, "SolarApocCCSunSensor");

		registerRecipes();

		// Both types take the ids chosen in preInit; ApocTest checks that each one sits in acg.a
		// at its id.
		WorldType = new WorldTypeSolarApoc(WorldTypeID, "SolarApoc");
		worldTypeDefault = new WorldTypeSADefault(DefaultWorldTypeID, "SADefault");

		// The achievement uses dotID, is added as hidden, and gets its title and description under
		// the key "dot".
		dot = new ko(dotID, "dot");
		addHiddenAchievement(dot);
		addAchievementData("dot", "Pandora's Chest", "Release the Solar Apocalypse.");

		// The packets that ApocTest sends to a client use this same channel name, SolarApoc4.
		TickRegistry.registerTickHandler(new TickHandlerServer(), Side.SERVER);
		NetworkRegistry.instance().registerChannel(new PacketHandler(), "SolarApoc4");
	}

	@EventHandler
	public void serverStart(FMLServerStartingEvent event) throws Exception
	{
		server = event.getServer();
		// On a dedicated server the folder comes from the running server; otherwise getSavePos
		// gives the client's save path.
		File save = isOnServer ? server.d(server.L()) : new File(getSavePos());
		cfgdir = new File(save, "SolarApoc");
		cfgfile = new File(cfgdir, "WorldData.properties");
		// loadData reads cfgfile, so both paths above must be set first. ApocTest shows that a key
		// missing from the file keeps its current value, while a non-numeric one throws
		// NumberFormatException.
		loadData();
	}
}
