/*
 * A sensor block whose metadata holds a level of 0 or 15. updateLightLevel keeps that metadata
 * current, and the weak-power method hands it out unchanged, so the block's redstone output always
 * equals the stored level.
 */
package tk.pelvetec.sa4.Blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import tk.pelvetec.sa4.SolarApoc;
import tk.pelvetec.sa4.TileEntity.TileEntitySunSensor;

import unnamed.abw;
import unnamed.acf;
import unnamed.akc;
import unnamed.amw;
import unnamed.asp;
import unnamed.mt;

public class BlockSunSensor extends amw
{
	public BlockSunSensor(int id)
	{
		super(id, akc.d);
		a(SolarApoc.tabSolarApocalypse);
		c(0.2F);
		c("SunSensor");
	}

	@SideOnly(Side.CLIENT)
	public void a(mt reg)
	{
		this.cW = reg.a("solarapoc:sunsensor");
	}

	@Override
	public asp b(abw world)
	{
		return new TileEntitySunSensor();
	}

	/**
	 * Stores the light level the sensor senses as its metadata: 15 while it sees the sky in
	 * daytime, else 0.
	 */
	public void updateLightLevel(abw world, int x, int y, int z)
	{
		int level = world.v() && world.l(x, y, z) ? 15 : 0;

		// Writing only when the stored value differs keeps repeated checks from touching the block
		// when nothing has changed.
		if (world.h(x, y, z) != level)
		{
			world.b(x, y, z, level, 3);
		}
	}

	// isProvidingWeakPower
	@Override
	public int b(acf world, int x, int y, int z, int side)
	{
		return world.h(x, y, z);
	}
}
