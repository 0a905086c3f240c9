/*
 * World-level tests on the HostTest server: sunlight burning and what shields from it, the decay
 * of top blocks near players, glass damage and breaking, powered glass energy in BuildCraft and
 * ic2 terms, the sun sensor's redstone output, the CC sensor's computer events, cracked dirt, the
 * water replacer, and the falling ApocFX effect. Long runs are checked only by direction, such as
 * some damage or fewer than all blocks, never by exact amounts.
 */
import static org.junit.Assert.*;

import buildcraft.api.power.PowerHandler;

import dan200.computer.api.IComputerAccess;

import ic2.api.Direction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraftforge.common.ForgeDirection;

import org.junit.Test;

import tk.pelvetec.sa4.FX.EntityApocFX;
import tk.pelvetec.sa4.SolarApoc;
import tk.pelvetec.sa4.TileEntity.TileEntityCCSunSensor;
import tk.pelvetec.sa4.TileEntity.TileEntityGlass;
import tk.pelvetec.sa4.TileEntity.TileEntityPoweredGlass;
import tk.pelvetec.sa4.TileEntity.TileEntitySunSensor;

import unnamed.abw;
import unnamed.aqz;
import unnamed.asp;
import unnamed.by;
import unnamed.nn;
import unnamed.ye;

public class WorldTest extends HostTest {
	@Test
	public void atStageTwoSunlitEntitiesBurnUnlessShielded() {
		// Five entities at stage 2: one in the open, one under obsidian glass, one under powered
		// glass given 1000 energy, one under unpowered powered glass, and one immune to fire, with
		// each glass at height 6 above its entity.
		SolarApoc.ApocStage = 2;
		nn open = entity(3, 3), underGlass = entity(5, 3), underPower = entity(-3, 3), underNoPower = entity(-5, 3), immune = entity(3, -3);
		immune.immuneToFire = true;
		world.c(5, 6, 3, SolarApoc.ObsidianGlass.cF);
		world.c(-3, 6, 3, SolarApoc.PWRGlass.cF);
		world.c(-5, 6, 3, SolarApoc.PWRGlass.cF);
		TileEntityPoweredGlass powered = (TileEntityPoweredGlass) world.r(-3, 6, 3);
		powered.injectEnergy(Direction.YP, 1000);
		// After 6000 ticks only the open entity and the one under unpowered glass are hurt; the
		// obsidian glass took damage and the powered glass spent energy instead.
		tick(6000);
		assertTrue(open.fire > 0 && open.damage > 0);
		assertTrue(underNoPower.damage > 0);
		assertEquals(0, underGlass.damage + underPower.damage + immune.damage, 0);
		assertTrue(((TileEntityGlass) world.r(5, 6, 3)).damage > 0);
		assertTrue(powered.internalPower < 1000);

		int fire = 0;
		for (nn entity : world.e) {
			entity.fire = 0;
		}
		// With every fire cleared and the time at 13000, 1000 more ticks still set something
		// alight.
		world.time = 13000;
		tick(1000);
		for (nn entity : world.e) {
			fire += entity.fire;
		}
		assertTrue(fire > 0);

		world.time = 1000;
		// With setOnFire off, 2000 daytime ticks leave the open entity with no damage at all, not
		// merely without flames.
		SolarApoc.setOnFire = false;
		open.damage = 0;
		tick(2000);
		assertEquals(0, open.damage, 0);
	}

	@Test
	public void atStageTwoTheTopBlocksNearPlayersDecay() {
		SolarApoc.ApocStage = 2;
		int[] kinds = { aqz.z.cF, aqz.G.cF, aqz.O.cF, aqz.aX.cF };
		// Covers a 240 by 240 square from -112 to 127 with four kinds picked by x & 3. Over 240
		// consecutive x this gives each kind 60 columns, so 60 times 240 makes 14400 blocks of
		// each.
		for (int x = -112; x < 128; x++) {
			for (int z = -112; z < 128; z++) {
				world.c(x, 1, z, kinds[x & 3]);
			}
		}
		// Both weather calls are made so that the final assertion can show the 600 ticks left
		// neither rain nor thunder.
		world.N().b(true);
		world.N().a(true);
		tick(600);
		int[] count = new int[4096];
		for (int x = -112; x < 128; x++) {
			for (int z = -112; z < 128; z++) {
				count[world.a(x, 1, z)]++;
			}
		}
		// aqz.A and aqz.aw, neither of which was placed at height 1, now appear there, and fewer
		// than the 14400 placed of aqz.G and aqz.aX remain.
		assertTrue(count[aqz.A.cF] > 0);
		assertTrue(count[aqz.aw.cF] > 0);
		assertTrue(count[aqz.G.cF] < 14400);
		assertTrue(count[aqz.aX.cF] < 14400);
		assertFalse(world.N().raining || world.N().thundering);
	}

	@Test
	public void glassBreaksAtItsMaximumUnlessNetherAndKeepsItsStateInNbt() throws Exception {
		world.c(3, 5, 3, SolarApoc.ReinforcedGlass.cF);
		world.c(4, 5, 3, SolarApoc.NetherGlass.cF);
		TileEntityGlass reinforced = (TileEntityGlass) world.r(3, 5, 3), nether = (TileEntityGlass) world.r(4, 5, 3);
		// Reinforced glass survives at one below its maximum damage and is removed when it reaches
		// the maximum; nether glass stays even after a million.
		reinforced.damageGlass(reinforced.getMaxDamage() - 1);
		assertEquals(SolarApoc.ReinforcedGlass.cF, world.a(3, 5, 3));
		reinforced.damageGlass(1);
		assertEquals(0, world.a(3, 5, 3));
		nether.damageGlass(1000000);
		assertEquals(SolarApoc.NetherGlass.cF, world.a(4, 5, 3));

		by nbt = new by();
		// The NBT round trip through createAndLoadEntity keeps the glass type and damage, and
		// loaded.m reads 5.
		reinforced.b(nbt);
		TileEntityGlass loaded = (TileEntityGlass) asp.createAndLoadEntity(nbt);
		assertEquals(5, loaded.m);
		assertEquals(TileEntityGlass.GLASSTYPE_REINFORCED, loaded.glassType);
		assertEquals(reinforced.getMaxDamage(), loaded.damage);
		assertTrue(loaded.doesHaveDamage());
	}

	@Test
	public void eachNetherGlassBlockGetsItsOwnNetherGlass() {
		// Two nether glass blocks get two distinct tile entities, both of the nether type.
		world.c(3, 5, 3, SolarApoc.NetherGlass.cF);
		world.c(4, 5, 3, SolarApoc.NetherGlass.cF);
		TileEntityGlass first = (TileEntityGlass) world.r(3, 5, 3), second = (TileEntityGlass) world.r(4, 5, 3);
		assertNotSame(first, second);
		assertEquals(TileEntityGlass.GLASSTYPE_NETHER, first.glassType);
		assertEquals(TileEntityGlass.GLASSTYPE_NETHER, second.glassType);
	}

	@Test
	public void poweredGlassTakesPowerPassesItOnAndPaysHits() throws Exception {
		world.c(3, 5, 3, SolarApoc.PWRGlass.cF);
		world.c(4, 5, 3, SolarApoc.PWRGlass.cF);
		TileEntityPoweredGlass glass = (TileEntityPoweredGlass) world.r(3, 5, 3), next = (TileEntityPoweredGlass) world.r(4, 5, 3);
		// The store reaches 50 through the BuildCraft receiver and then 150 through injectEnergy,
		// which hands back 0; demandsEnergy reports the 9850 of room left below 10000. From 150,
		// the 10 the neighbour received and the 5-point hit together account for the 135 asserted.
		glass.getPowerReceiver(ForgeDirection.UP).receiveEnergy(PowerHandler.Type.MACHINE, 50, ForgeDirection.UP);
		assertEquals(50, glass.internalPower, 0);
		assertEquals(0, glass.injectEnergy(Direction.YP, 100));
		assertEquals(9850, glass.demandsEnergy());
		glass.h();
		assertTrue(glass.doesHaveSufficientPower);
		assertEquals(10, next.internalPower, 0);
		glass.damageGlass(5);
		assertEquals(135, glass.internalPower, 0);
		by nbt = new by();
		glass.b(nbt);
		// After loading, the store is still 135 and l reads 3.
		TileEntityPoweredGlass loaded = (TileEntityPoweredGlass) asp.createAndLoadEntity(nbt);
		assertEquals(135, loaded.internalPower, 0);
		assertEquals(3, loaded.l);

		// With a third pane in the row, 100 ticks keep every pane's store within 0 to 10000.
		world.c(5, 5, 3, SolarApoc.PWRGlass.cF);
		tick(100);
		for (int x = 3; x <= 5; x++) {
			double power = ((TileEntityPoweredGlass) world.r(x, 5, 3)).internalPower;
			assertTrue(power >= 0 && power <= 10000);
		}
	}

	@Test
	public void poweredGlassHandsBackWhatDoesNotFitAndStopsShieldingWhenShort() {
		TileEntityPoweredGlass glass = new TileEntityPoweredGlass();
		// A store of 9995 takes 5 of the 10 offered and hands back 5, filling to 10000 so that
		// demand is 0. With 0.5 stored, a hit of 1 turns off doesHaveSufficientPower and takes
		// nothing.
		glass.internalPower = 9995;
		assertEquals(5, glass.injectEnergy(Direction.YP, 10));
		assertEquals(10000, glass.internalPower, 0);
		assertEquals(0, glass.demandsEnergy());
		glass.internalPower = 0.5;
		glass.doesHaveSufficientPower = true;
		glass.damageGlass(1);
		assertFalse(glass.doesHaveSufficientPower);
		assertEquals(0.5, glass.internalPower, 0);
	}

	@Test
	public void theSunSensorGivesOutTheLightItSensesAsRedstonePower() throws Exception {
		// In the open the sensor outputs 15 after 20 ticks; a block placed at height 6 above it
		// brings the output to 0.
		world.c(3, 2, 3, SolarApoc.SunSensor.cF);
		tick(20);
		assertEquals(15, SolarApoc.SunSensor.b(world, 3, 2, 3, 1));
		world.c(3, 6, 3, aqz.A.cF);
		tick(20);
		assertEquals(0, SolarApoc.SunSensor.b(world, 3, 2, 3, 1));
		by nbt = new by();
		// Reloading from NBT gives a TileEntitySunSensor again through the id registered in init.
		world.r(3, 2, 3).b(nbt);
		assertTrue(asp.createAndLoadEntity(nbt) instanceof TileEntitySunSensor);
	}

	@Test
	public void eachCCSunSensorTellsItsOwnComputerDayOrNight() {
		world.c(3, 2, 3, SolarApoc.CCSensor.cF);
		world.c(5, 2, 3, SolarApoc.CCSensor.cF);
		TileEntityCCSunSensor first = (TileEntityCCSunSensor) world.r(3, 2, 3), second = (TileEntityCCSunSensor) world.r(5, 2, 3);
		final List<String> one = new ArrayList<String>(), two = new ArrayList<String>();
		// Each sensor takes one computer, so canAttachToSide refuses a second one on the first.
		// Times 25000 and 37000 fall 1000 and 13000 into a 24000-tick day, giving the day event
		// and then the night event to both computers.
		assertTrue(first.canAttachToSide(0));
		first.attach((event, arguments) -> one.add(event));
		assertFalse(first.canAttachToSide(0));
		assertTrue(second.canAttachToSide(0));
		second.attach((event, arguments) -> two.add(event));
		world.time = 25000;
		world.tick();
		world.time = 37000;
		world.tick();
		assertEquals(Arrays.asList("worldIsDay", "worldIsNight"), one);
		assertEquals(one, two);
	}

	@Test
	public void crackedDirtDropsWithSilkTouchAndSetsWhatLandsOnItOnFire() {
		aqz dirt = SolarApoc.CrackedDirt;
		// Breaking with a held item carrying enchantment 33 at level 1 sends no chat. Breaking
		// with an empty hand sends the silk message and drops two items, first the cracked dirt
		// and then aqz.A.
		player.held = new ye(aqz.A);
		player.held.enchantments.put(33, 1);
		dirt.a(world, player, 3, 2, 3, 0);
		assertTrue(player.chat.isEmpty());
		player.held = null;
		dirt.a(world, player, 3, 2, 3, 0);
		assertEquals(Arrays.asList("You are not using a silk."), player.chat);
		assertEquals(2, world.drops.size());
		assertSame(dirt, world.drops.get(0).block);
		assertSame(aqz.A, world.drops.get(1).block);

		// After the move call with -4 from v 5, the entity ends at v 2.875 and is on fire.
		world.c(3, 2, 3, dirt.cF);
		nn entity = entity(3, 3);
		entity.v = 5;
		entity.d(0, -4, 0);
		assertEquals(2.875, entity.v, 1e-6);
		assertTrue(entity.fire > 0);
	}

	@Test
	public void theWaterReplacerStaysOnlyBesideOrUnderLiquid() {
		// The replacer at 3,5,3 is removed at once with nothing beside or above it, stays under
		// the liquid aqz.G, and goes again once that block is removed; b gives null and a(Random)
		// gives 0.
		aqz replacer = SolarApoc.WaterReplacer;
		world.c(3, 5, 3, replacer.cF);
		assertEquals(0, world.a(3, 5, 3));
		world.c(3, 6, 3, aqz.G.cF);
		world.c(3, 5, 3, replacer.cF);
		assertEquals(replacer.cF, world.a(3, 5, 3));
		assertNull(replacer.b(world, 3, 5, 3));
		assertEquals(0, replacer.a(new Random()));
		world.i(3, 6, 3);
		assertEquals(0, world.a(3, 5, 3));
	}

	@Test
	public void apocFxFallsTrailingSmokeClearsGlassAndEndsOnTheFloor() {
		// With no server set, stepping the effect in a world built with true, up to 1000 times,
		// removes aqz.R at 3,2,3, leaves largesmoke particles, and ends with the effect dead at v
		// 2.
		abw world = new abw(true, 0L);
		SolarApoc.server = null;
		world.c(3, 1, 3, aqz.A.cF);
		world.c(3, 2, 3, aqz.R.cF);
		EntityApocFX fx = new EntityApocFX(world, 3, 2, 3);
		for (int i = 0; i < 1000 && !fx.dead; i++) {
			fx.l_();
		}
		assertEquals(0, world.a(3, 2, 3));
		assertTrue(fx.dead);
		assertEquals(2, fx.v, 1e-6);
		assertTrue(world.particles.contains("largesmoke"));
	}
}
