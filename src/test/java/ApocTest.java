/*
 * Tests of the mod's loading and game logic on the host that HostTest builds: settings handling,
 * registrations, recipes, arming and stopping Pandora's Chest, start and stop with saved world
 * data, the daily rise of stage and day count, stage packets to players, world types, achievements
 * and messages. The stage is reset to -2 before each test, becomes -1 once the chest is placed,
 * and 0 once the apocalypse starts.
 */
import static org.junit.Assert.*;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import tk.pelvetec.sa4.PacketHandler.PacketHandler;
import tk.pelvetec.sa4.SolarApoc;
import tk.pelvetec.sa4.tick.TickHandlerServer;
import tk.pelvetec.sa4.world.ChunkProviderSolarApoc;
import tk.pelvetec.sa4.world.WorldTypeSolarApoc;

import unnamed.abw;
import unnamed.acg;
import unnamed.acq;
import unnamed.aqz;
import unnamed.ary;
import unnamed.atv;
import unnamed.ea;
import unnamed.js;
import unnamed.jv;
import unnamed.ko;
import unnamed.la;
import unnamed.sp;
import unnamed.ye;

public class ApocTest extends HostTest {
	@Test
	public void loadingRegistersTheModAndLoadsTheWorldData() throws Exception {
		// SETTINGS was deleted before the first load, so every key holds its default.
		assertEquals("2450", read(SETTINGS).getProperty("PandorasChestID"));
		// Nine blocks and four tile entities match the registrations made in init.
		assertEquals(9, GameRegistry.blocks.size());
		assertSame(SolarApoc.CCSensor, GameRegistry.blocks.get("CC Sun Sensor"));
		assertEquals(4, GameRegistry.tileEntities.size());
		// Slot 0 of acg.a already holds the default type, so the mod's ids must come from
		// elsewhere in the array.
		assertEquals("default", acg.a[0].name);
		assertSame(SolarApoc.WorldType, acg.a[SolarApoc.WorldTypeID]);
		assertSame(SolarApoc.worldTypeDefault, acg.a[SolarApoc.DefaultWorldTypeID]);
		assertTrue(la.b.contains(SolarApoc.dot));
		assertTrue(TickRegistry.server.get(0) instanceof TickHandlerServer);
		assertTrue(NetworkRegistry.instance().handlers.get("SolarApoc4") instanceof PacketHandler);
		assertSame(server, SolarApoc.server);
		assertEquals(new File(tmp.getRoot(), "world/SolarApoc/WorldData.properties"), SolarApoc.cfgfile);
		assertSame(SolarApoc.tabSolarApocalypse, SolarApoc.PandorasChest.tab);
		// Each block's texture registration runs with a registrar that, for every name with the
		// solarapoc: prefix, checks that a PNG exists under assets/solarapoc/textures/blocks;
		// substring(10) drops the 10-character prefix.
		for (aqz block : GameRegistry.blocks.values()) {
			block.a(name -> {
				assertTrue(name, !name.startsWith("solarapoc:") || getClass().getResource("/assets/solarapoc/textures/blocks/" + name.substring(10) + ".png") != null);
				return null;
			});
		}
	}

	@Test
	public void preInitKeepsTheSettingsInItsFileAndWritesTheMissingOnes() throws Exception {
		File file = tmp.newFile("settings.cfg");
		write(file, "setOnFire=false\nCrackedDirtID=3000\n");
		mod.preInit(new FMLPreInitializationEvent(file, Side.SERVER));
		// The values are copied into locals because the second preInit overwrites the static
		// fields; that second call restores the shared defaults for later tests.
		boolean setOnFire = SolarApoc.setOnFire;
		int crackedDirtID = SolarApoc.CrackedDirtID;
		mod.preInit(new FMLPreInitializationEvent(SETTINGS, Side.SERVER));
		assertFalse(setOnFire);
		assertEquals(3000, crackedDirtID);
		// A key absent from the file was written into it with its default.
		assertEquals("2450", read(file).getProperty("PandorasChestID"));
	}

	@Test
	public void registerRecipesRegistersSixRecipesOfTheModsBlocks() {
		// Clearing first leaves only this call's recipes. The expected order below depends on the
		// recipe map keeping insertion order.
		GameRegistry.recipes.clear();
		mod.registerRecipes();
		List<aqz> outputs = new ArrayList<aqz>();
		for (ye output : GameRegistry.recipes.keySet()) {
			outputs.add(output.block);
		}
		assertEquals(Arrays.asList(SolarApoc.PandorasChest, SolarApoc.ObsidianGlass, SolarApoc.ReinforcedGlass, SolarApoc.NetherGlass, SolarApoc.SunSensor, SolarApoc.PWRGlass), outputs);
		// The third recipe, the one for Reinforced Glass, lists Obsidian Glass among its inputs.
		assertTrue(Arrays.asList(GameRegistry.recipes.values().toArray(new Object[0][])[2]).contains(SolarApoc.ObsidianGlass));
	}

	@Test
	public void pandorasChestIsArmedStartsTheApocalypseAndIsStoppedByTheRitual() {
		aqz chest = SolarApoc.PandorasChest;
		ye stack = new ye(chest);
		stack.name = "Box";
		player.A = 100;
		// The same check passes at 0,2,3 and, once the chest stands there, fails at 5,2,5.
		assertTrue(chest.c(world, 0, 2, 3));
		world.c(0, 2, 3, chest.cF);
		chest.a(world, 0, 2, 3, player, stack);
		// Setting the block and then calling a with a named stack arms it: stage -1, metadata 5,
		// and the stack's name on the tile entity.
		assertEquals(-1, SolarApoc.ApocStage);
		assertEquals(5, world.h(0, 2, 3));
		assertEquals("Box", ((ary) world.r(0, 2, 3)).name);
		assertFalse(chest.c(world, 5, 2, 5));

		// The next call starts the apocalypse: stage 0, the dot achievement on the player, and an
		// entity of class sp added last to the world. A repeat call leaves the stage at 0.
		chest.a(world, 0, 2, 3, player, 0, 0, 0, 0);
		assertEquals(0, SolarApoc.ApocStage);
		assertTrue(player.stats.containsKey(SolarApoc.dot));
		assertTrue(world.e.get(world.e.size() - 1) instanceof sp);
		chest.a(world, 0, 2, 3, player, 0, 0, 0, 0);
		assertEquals(0, SolarApoc.ApocStage);

		// Builds the ritual around the chest at 0,2,3. Each diagonal corner gets two aqz.bO
		// blocks, topped by aqz.aC where dx equals dz and by aqz.ca otherwise, and aqz.cf goes
		// above the chest at height 5.
		for (int dx = -1; dx <= 1; dx += 2) {
			for (int dz = -1; dz <= 1; dz += 2) {
				world.c(dx, 2, 3 + dz, aqz.bO.cF);
				world.c(dx, 3, 3 + dz, aqz.bO.cF);
				world.c(dx, 4, 3 + dz, dx == dz ? aqz.aC.cF : aqz.ca.cF);
			}
		}
		world.c(0, 5, 3, aqz.cf.cF);
		chest.a(world, 0, 2, 3, player, 0, 0, 0, 0);
		assertEquals(-2, SolarApoc.ApocStage);
		// With the ritual in place, the same call sets stage -2; the asserted sum is 0 when the
		// chest, the corner top at 1,4,4 and the block at 0,5,3 all read 0.
		assertEquals(0, world.a(0, 2, 3) + world.a(1, 4, 4) + world.a(0, 5, 3));

		world.c(0, 2, 3, chest.cF);
		SolarApoc.ApocStage = 1;
		// Calling world.i on a freshly set chest at stage 1 also sets stage -2 and leaves no tile
		// entity behind.
		world.i(0, 2, 3);
		assertEquals(-2, SolarApoc.ApocStage);
		assertNull(world.r(0, 2, 3));
	}

	@Test
	public void startStopAndTheWorldDataOnAClient() throws Exception {
		// With isOnServer off, getSavePos gives the client's folder, here .minecraft/saves/world
		// under the temporary root.
		SolarApoc.isOnServer = false;
		SolarApoc.mc = new atv(new File(tmp.getRoot(), ".minecraft"), server);
		SolarApoc.mc.h = player;
		assertEquals(new File(tmp.getRoot(), ".minecraft/saves/world").getPath(), SolarApoc.getSavePos());

		SolarApoc.ApocStage = -1;
		SolarApoc.startApoc(player);
		SolarApoc.Days = 7;
		SolarApoc.saveData();
		SolarApoc.ApocStage = 2;
		SolarApoc.Days = 0;
		// The values changed between saving and loading are replaced by the saved 0 and 7, which
		// also shows that startApoc moved the stage from -1 to 0.
		SolarApoc.loadData();
		assertEquals(0, SolarApoc.ApocStage);
		assertEquals(7, SolarApoc.Days);

		// stopApoc resets the stage to -2, deletes the world-data file, and sends its message to
		// the player after the start message.
		SolarApoc.stopApoc("Stopped.");
		assertEquals(-2, SolarApoc.ApocStage);
		assertFalse(SolarApoc.cfgfile.exists());
		assertEquals(Arrays.asList("You have released the Solar Apocalypse!", "Stopped."), player.chat);
	}

	@Test
	public void worldDataThatIsMissingKeepsTheValuesAndDataThatIsNotANumberFails() throws Exception {
		// Only Days is in the file, so ApocStage keeps the -2 from HostTest while Days becomes 4.
		write(SolarApoc.cfgfile, "Days=4\n");
		SolarApoc.loadData();
		assertEquals(-2, SolarApoc.ApocStage);
		assertEquals(4, SolarApoc.Days);
		// A non-number makes loadData throw NumberFormatException instead of keeping the old
		// value.
		write(SolarApoc.cfgfile, "ApocStage=two\n");
		try {
			SolarApoc.loadData();
			fail();
		} catch (NumberFormatException e) {
		}
	}

	@Test
	public void eachMorningTheStageAndTheDaysRiseOnceAndAreSaved() throws Exception {
		// 100 ticks from time 50 raise stage 1 to 2 and Days to 1. The next day's 100 ticks from
		// 24050 raise Days to 2 while the stage stays at 2, and the saved file already shows
		// Days=2.
		SolarApoc.ApocStage = 1;
		world.time = 50;
		tick(100);
		assertEquals(2, SolarApoc.ApocStage);
		assertEquals(1, SolarApoc.Days);
		world.time = 24050;
		tick(100);
		assertEquals(2, SolarApoc.ApocStage);
		assertEquals(2, SolarApoc.Days);
		assertEquals("2", read(SolarApoc.cfgfile).getProperty("Days"));
	}

	@Test
	public void theStageGoesToThePlayersWhenTheirCountOrTheStageChanges() throws Exception {
		// The first 20 ticks and the log clear drop what the lone player was sent. Once a second
		// player joins, each of the two gets one packet logged as "1 : -2".
		tick(20);
		server.log.clear();
		jv second = new jv(world);
		world.d(second);
		tick(20);
		assertEquals(Arrays.asList("---[SA_Packet]--- 1 : -2", "---[SA_Packet]--- 1 : -2"), server.log);
		// A changed stage is sent again to both players.
		SolarApoc.ApocStage = 1;
		server.log.clear();
		tick(20);
		assertEquals(Arrays.asList("---[SA_Packet]--- 1 : 1", "---[SA_Packet]--- 1 : 1"), server.log);

		// With the players split over two worlds, 20 ticks log a single packet.
		js nether = new js(0L);
		world.h.clear();
		nether.d(second);
		server.b = new js[] { world, nether };
		server.log.clear();
		tick(20);
		assertEquals(Arrays.asList("---[SA_Packet]--- 1 : 1"), server.log);

		// Delivered to the second player with isOnServer off, this packet sets the stage to 2.
		SolarApoc.isOnServer = false;
		ea packet = new ea();
		packet.a = "SolarApoc4";
		packet.c = new byte[] { 0, 0, 0, 1, 0, 0, 0, 2 };
		PacketDispatcher.sendPacketToPlayer(packet, second);
		assertEquals(2, SolarApoc.ApocStage);
	}

	@Test
	public void theWorldTypesGenerateAndStartTheApocalypse() {
		// The SolarApoc type uses ChunkProviderSolarApoc with the single biome acq.d and a spawn
		// fuzz of 100, and SADefault uses another generator. Pressing create world with either
		// type sets the stage to 0, even after a reset to -2.
		WorldTypeSolarApoc type = (WorldTypeSolarApoc) SolarApoc.WorldType;
		assertEquals("SolarApoc", type.name);
		assertTrue(type.getChunkGenerator(world, "") instanceof ChunkProviderSolarApoc);
		assertEquals(Arrays.asList(acq.d), type.biomes);
		assertEquals(100, type.getSpawnFuzz());
		assertEquals("SADefault", SolarApoc.worldTypeDefault.name);
		assertFalse(SolarApoc.worldTypeDefault.getChunkGenerator(world, "") instanceof ChunkProviderSolarApoc);
		type.onGUICreateWorldPress();
		assertEquals(0, SolarApoc.ApocStage);
		SolarApoc.ApocStage = -2;
		SolarApoc.worldTypeDefault.onGUICreateWorldPress();
		assertEquals(0, SolarApoc.ApocStage);
	}

	@Test
	public void anAchievementIsRegisteredOncePerIdAndNamed() {
		// Reusing dotID is refused, while a new id is accepted and has its g field filled; the
		// achievement's title is stored under en_US:achievement.dot.
		assertFalse(mod.addHiddenAchievement(new ko(SolarApoc.dotID, "again")));
		ko fresh = new ko(99999, "fresh");
		assertTrue(mod.addHiddenAchievement(fresh));
		assertNotNull(fresh.g);
		assertEquals("Pandora's Chest", LanguageRegistry.instance().strings.get("en_US:achievement.dot"));
	}

	@Test
	public void messagesGoToTheServerLogOrTheConsoleAndDamagePlayerHurtsOnAClient() {
		// On a server, messages go to the server log with the prefix [SA] or [SA ERROR].
		SolarApoc.sendmsg("hello");
		SolarApoc.sendmsgerr("oops");
		assertTrue(server.log.containsAll(Arrays.asList("[SA] hello", "[SA ERROR] oops")));

		SolarApoc.isOnServer = false;
		PrintStream out = System.out;
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		// System.out is swapped for a buffer and restored before the assertion, so a failure
		// cannot leave the console redirected.
		System.setOut(new PrintStream(console));
		SolarApoc.sendmsg("there");
		System.setOut(out);
		assertEquals("[SA] there", console.toString().trim());

		// damagePlayer follows the client's world: with the server's js world the player takes
		// nothing, while with a new abw built with true it deals 4.
		atv client = new atv(tmp.getRoot(), server);
		client.f = world;
		TickHandlerServer.damagePlayer(player);
		assertEquals(0, player.damage, 0);
		client.f = new abw(true, 0L);
		TickHandlerServer.damagePlayer(player);
		assertEquals(4, player.damage, 0);
	}
}
