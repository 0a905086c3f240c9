/*
 * Static hub holding block, item and stat references with their ids, config flags, and the
 * apocalypse state ApocStage and Days. startApoc and stopApoc move ApocStage between -2, -1 and 0,
 * and stopApoc deletes the properties file that saveData writes and loadData reads back into the
 * same props. Column-scan helpers find the highest nonzero value in a chunk column, and
 * registration helpers wrap the FML registries; registerRecipes needs the static blocks assigned
 * first.
 */
package tk.pelvetec.sa4;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import net.minecraft.server.MinecraftServer;

import unnamed.abw;
import unnamed.acg;
import unnamed.adr;
import unnamed.aqz;
import unnamed.atv;
import unnamed.ko;
import unnamed.la;
import unnamed.lb;
import unnamed.uf;
import unnamed.ww;
import unnamed.yc;
import unnamed.ye;

public class supporter
{
	public static aqz PandorasChest, ReinforcedGlass, ObsidianGlass, CrackedDirt, WaterReplacer, SunSensor, NetherGlass, PWRGlass, CCSensor;
	public static yc InfoBook;
	public static int PandorasChestID, ReinforcedGlassID, ObsidianGlassID, CrackedDirtID, WaterReplacerID, InfoBookID, SunSensorID, NetherGlassID, PWRGlassID, CCSensorID;
	public static int d10ID, d20ID, d50ID, d100ID, d200ID, d500ID, d1000ID, d5000ID, dotID;
	public static boolean setOnFire, isRainingFire, isSpawningLava, isSoundOnPandorasChest, doesItThunderAtNight;
	public static int maxChangesPerTick;
	/*
	 * Config Property Stuffs
	 */
	public static final Properties props = new Properties();
	public static File cfgfile, cfgdir;
	public static boolean shouldApocStartAutomatically;
	/*
	 * End Config
	 */
	public static ww tabSolarApocalypse;
	public static acg WorldType;
	public static int WorldTypeID;
	public static acg worldTypeDefault;
	public static int DefaultWorldTypeID;
	public static final String version = "4T2";
	public static String oldVersion;
	public static boolean haveBinSaved;
	/**
	 * Starts at -2; stopApoc resets it to -2, startApoc only moves -1 to 0, and loadData can
	 * replace it with the stored value.
	 */
	public static int ApocStage = -2;
	public static int Days;
	public static boolean isOnServer;
	public static double dmgToPwr;
	public static MinecraftServer server;
	public static atv mc;
	public static ko dot, d10, d20, d50, d100, d200, d500, d1000, d5000;
	
	public static int getServerStage() {
		return 0;
	}

	public static void addAchievementData(String key, String name, String description)
	{
		LanguageRegistry.instance().addStringLocalization("achievement." + key, "en_US", name);
		LanguageRegistry.instance().addStringLocalization("achievement." + key + ".desc", "en_US",description);
	}

	/**
	 * The chunk is fetched with world coordinates before x and z are masked to its local 0..15
	 * range, e.g. x = -17 becomes 15; y counts down from 255, y = 0 is never read, and -1 means
	 * every checked value was 0.
	 */
	public static int findTopSolidBlock(abw world, int x, int z)
	{
		adr chunk = world.d(x, z);
		int y = 255;
		
		x &= 0xF;
		z &= 0xF;

		while (y > 0)
		{
			int blockAtPos = chunk.a(x, y, z);
			if (blockAtPos != 0) return y;
			y--;
		}
		return -1;
	}

	public static int[] findTopSolidBlockCoords(abw world, int x, int z)
	{
		adr chunk = world.d(x, z);
		int y = 255;
		
		x &= 0xF;
		z &= 0xF;
		
		// Filled as local x, local z, y, then the value found, so x and z are chunk-local rather
		// than world coordinates.
		int coords[] = new int[4];
		
		while (y > 0)
		{
			int blockAtPos = chunk.a(x, y, z);
			if (blockAtPos == 0)
			{
				y--;
				continue;
			}
			else
			{
				coords[0] = x;
				coords[1] = z;
				coords[2] = y;
				coords[3] = blockAtPos;
				return coords;
			}
		}
		
		// The not-found result has length 1, so callers must check the first element before
		// reading index 2 or 3.
		int notFound[] = {-1};
		
		return notFound;
	}

	public static int findTopNonGrassBlock(abw world, int x, int z)
	{
		adr chunk = world.d(x, z);

		for (int y = 255; y > 0; --y)
		{
			int blockAtPos = chunk.a(x & 0xF, y, z & 0xF);

			// Same downward scan, but values equal to aqz.z's id are passed over as well as 0.
			if (blockAtPos != 0 && blockAtPos != aqz.z.cF){
				return y;
			}
		}

		return -1;
	}

	/**
	 * Uses the static blocks, so they must be assigned before this runs; a space in a pattern row
	 * is an empty slot.
	 */
	public void registerRecipes()
	{
		/*
		 * This Section belongs to the Pandoras Chests
		 */
		GameRegistry.addRecipe(new ye(PandorasChest), new Object[]
				{ 
			"AAA", 
			"A A", 
			"AAA", 
			'A', aqz.O 
				});
		
		/*
		 * Obsidian Glass Recipe
		 */
		GameRegistry.addRecipe(new ye(ObsidianGlass, 4), new Object[]
				{ 
			"AAA", 
			"ABA",
			"AAA", 
			'A', aqz.R, 'B', aqz.au 
				});
		
		/*
		 * Reinforced Glass Recipe. 
		 */
		GameRegistry.addRecipe(new ye(ReinforcedGlass, 4), new Object[]
				{ 
			"CAC", 
			"ACA", 
			"CAC",  
			'A', ObsidianGlass, 'C', yc.cb
				});
		
		/*
		 * Nether Glass Recipe  
		 */
		GameRegistry.addRecipe(new ye(NetherGlass, 1), new Object[]
				{ 
			"ONO", 
			"QRQ", 
			"QOQ",  
			'R', ReinforcedGlass, 'N', yc.bU, 'Q', yc.cb, 'O', aqz.au	
				});
		
		/*
		 * Sun Sensor Recipe
		 */
		GameRegistry.addRecipe(new ye(SunSensor), new Object[]
				{ 
			"AAA", 
			"BBB", 
			"CDC",  
			'A', ReinforcedGlass, 'B', yc.cb, 'C', aqz.bT, 'D', yc.aU	
				});
		
		/*
		 * PWR Glass Recipe
		 */
		GameRegistry.addRecipe(new ye(PWRGlass), new Object[]
				{ 
			"IGI", 
			"RBR", 
			"ORO",  
			'I', yc.q, 'G', ObsidianGlass, 'R', yc.aE, 'B', aqz.ct, 'O', yc.r	
				});
	}

	public void registerBlock(aqz block, String name)
	{
		LanguageRegistry.addName(block, name);
		GameRegistry.registerBlock(block, name);
	}

	public void registerItem(yc item, String name)
	{
		LanguageRegistry.addName(item, name);
		GameRegistry.registerItem(item, name);
	}

	/**
	 * Only stage -1 advances, to 0; the message shows only off-server, and the player argument is
	 * not read.
	 */
	public static void startApoc(uf player)
	{
		if(ApocStage == -1)
		{
			ApocStage += 1;
			if(!isOnServer)
			{
				atv.w().h.b("You have released the Solar Apocalypse!");
			}
		}
		else
		{
			return;
		}
	}

	public static void stopApoc(String msg)
	{
		if(ApocStage != -2)
		{
			ApocStage = -2;
			// A failed delete is logged, but the stage is already reset to -2 and the message
			// still shows off-server.
			try {
				deleteData();
			}
			catch (IOException e) {
				e.printStackTrace();
				sendmsg("Failed to delete config file.");
			}
			if(!isOnServer){
				atv.w().h.b(msg);
			}
		}
		else
		{
			return;
		}
	}

	public static void sendmsg(String msg)
	{
		if(isOnServer)
		{
			server.e("[SA] "+msg);
		} else{
			System.out.println("[SA] "+msg);
		}
	}

	public static void sendmsgerr(String msg)
	{
		if(isOnServer)
		{
			server.f("[SA ERROR] "+msg);
		} else{
			System.err.println("[SA ERROR] "+msg);
		}
	}

	/*
	 * Here is the config IO structure.
	 */
	public static void saveData() throws IOException
	{
		cfgdir.mkdir();
		// When the file is missing and cannot be created, nothing is written or reported;
		// otherwise ApocStage and Days are stored as strings in the shared props.
		if(!cfgfile.exists() && !cfgfile.createNewFile()) { }
		else
		{
			if(cfgfile.canWrite())
			{
				FileOutputStream confile = new FileOutputStream(cfgfile);
				props.put("ApocStage", Integer.toString(ApocStage));
				props.put("Days", Integer.toString(Days));
				props.store(confile, "Solar Apocalypse World Data");
				confile.close();
			}
			else
			{
				sendmsgerr("Could not write to file.!");
			}
		}
	}

	public static void loadData() throws Exception
	{
		sendmsg("Loading data file.");
		cfgdir.mkdir();
		// If the file is missing and cannot be created, saveData is attempted and loading stops; a
		// fresh empty file loads no keys, and parseInt throws on a stored value that is not a
		// number.
		if(!cfgfile.exists() && !cfgfile.createNewFile())
		{
			sendmsg("Failed to load data file, will try saving");
			saveData();
			return;
		}
		else
		{
			if(cfgfile.canRead())
			{
				FileInputStream confile = new FileInputStream(cfgfile);
				props.load(confile);
				// keep the current values when the file has no entries yet
				ApocStage = Integer.parseInt(props.getProperty("ApocStage", Integer.toString(ApocStage)));
				Days = Integer.parseInt(props.getProperty("Days", Integer.toString(Days)));
				confile.close();
			}
			else
			{
				sendmsg("Could not read the data file.");
			}
		}
		sendmsg("ApocStage = " + ApocStage);
		sendmsg("Days = " + Days);
	}

	public static void deleteData() throws IOException
	{
		// mkdir runs first, so the existence test normally passes and the file is deleted;
		// delete's result is ignored.
		cfgdir.mkdir();
		if(!cfgdir.exists())
		{
			return;
		}
		else
		{
			cfgfile.delete();
		}
	}

	public static String getSavePos()
	{
		if(!isOnServer){
			String oldSave = mc.x.toString();
			String sep = File.separator;
			// With separator /, the string a/minecraft. is trimmed to a/minecraft, and the joined
			// a/minecraftsaves/name from mc.C().L() is rewritten to a/minecraft/saves/name.
			if (oldSave.substring(oldSave.length() - 1).contains("."))
			{
				oldSave = oldSave.substring(0, oldSave.length() - 1);
			}
			return (oldSave + "saves" + sep + mc.C().L()).replace("minecraftsaves", "minecraft"+sep+"saves");
		}
		else
		{
			return null;
		}
	}
        
        public static void impactBlock(abw world, Random random, int x, int y, int z){}
        
        public boolean addHiddenAchievement(ko ach) {
		// The achievement joins la.b before any check, so it stays there even when a later step
		// returns false.
		la.b.add(ach);
		
		Map oneShotStats = null;
		
		for (Field field : la.class.getDeclaredFields()) {
			field.setAccessible(true);
			
			try {
				// Looks the map up under either of two field names and reads it statically with
				// get(null); any exception while reading returns false.
				if (field.getName().equals("oneShotStats") || field.getName().equals("field_75942_a")) {
					oneShotStats = (Map)field.get(null);
				}
			}
			catch (Exception e) {
				System.out.println("no field " + e);
				return false;
			}
		}
		
		if (oneShotStats == null) {
			return false;
		}
		
		
		try {
			// A duplicate key ach.e is refused rather than overwriting the existing entry; on
			// success ach.g is set from lb.a(ach.e).
			if(oneShotStats.containsKey(ach.e)) {
				System.out.println("Already existing Achievement with this stat id!");
				return false;
			}
			
			oneShotStats.put(ach.e, ach);
		}
		catch (Exception e) {
			System.out.println("Failed setting");
			return false;
		}
		
		ach.g = lb.a(ach.e);
		
		return true;
	}
}
