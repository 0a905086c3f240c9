/*
 * Block that removes itself through world.i once none of its four side neighbours or the block
 * above has a material whose d() is true; both the neighbour-change hook and the four-argument
 * a(...) run that check.
 */
package tk.pelvetec.sa4.Blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import unnamed.abw;
import unnamed.akc;
import unnamed.aqz;
import unnamed.asx;
import unnamed.mt;

public class BlockWaterReplacer extends aqz
{
	public BlockWaterReplacer(int id)
	{
		super(id, akc.c);
	}

	@Override
	public void a(abw world, int x, int y, int z, int neighbourId)
	{
		blockCheck(world,x,y,z);
	}

	public asx b(abw world, int x, int y, int z)
	{
		return null;
	}

	/**
	 * Returns 0 for every random input.
	 */
	public int a(Random random)
	{
		return 0;
	}

	@Override
	public void a(abw world, int x, int y, int z)
	{
		blockCheck(world,x,y,z);
	}

	@Override
	public int n() 
	{
		return 1;
	}

	@Override
	public boolean c()
	{
		return false;
	}

	@Override
	public boolean b()
	{
		return false;
	}

	/**
	 * The block below is not examined, so only these five positions decide removal.
	 */
	public void blockCheck(abw world, int x, int y, int z)
	{
		
		akc northMaterial = world.g(x, y, z - 1);
		akc southMaterial = world.g(x, y, z + 1);
		akc westMaterial = world.g(x - 1, y, z);
		akc eastMaterial = world.g(x + 1, y, z);
		akc upperMaterial = world.g(x, y + 1, z);      	 

		if (!northMaterial.d() &&
				!southMaterial.d() &&
				!westMaterial.d() &&
				!eastMaterial.d() &&
				!upperMaterial.d()){
			world.i(x, y, z);
		}
	}

	@SideOnly(Side.CLIENT)
	public void a(mt reg) 
	{
		this.cW = reg.a("solarapoc:hidden");

	}


}
