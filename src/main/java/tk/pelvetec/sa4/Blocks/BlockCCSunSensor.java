/*
 * Keeps every behaviour of BlockSunSensor, but registers its own ccsunsensor texture and gives
 * each placed block a TileEntityCCSunSensor in place of the plain sensor tile entity.
 */
package tk.pelvetec.sa4.Blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import tk.pelvetec.sa4.TileEntity.TileEntityCCSunSensor;

import unnamed.abw;
import unnamed.asp;
import unnamed.mt;

/**
 * The sun sensor that ComputerCraft computers attach to.
 */
public class BlockCCSunSensor extends BlockSunSensor
{
	public BlockCCSunSensor(int id)
	{
		super(id);
		c("CCSunSensor");
	}

	@SideOnly(Side.CLIENT)
	public void a(mt reg)
	{
		this.cW = reg.a("solarapoc:ccsunsensor");
	}

	@Override
	public asp b(abw world)
	{
		return new TileEntityCCSunSensor();
	}
}
