/*
 * Glass block whose faces all show the one icon registered in a(mt), and whose b(world) gives each
 * placed block a new TileEntityGlass built with GLASSTYPE_NETHER; the other overrides return fixed
 * values.
 */
package tk.pelvetec.sa4.Blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import tk.pelvetec.sa4.SolarApoc;
import tk.pelvetec.sa4.TileEntity.TileEntityGlass;

import unnamed.abw;
import unnamed.acf;
import unnamed.akc;
import unnamed.aoe;
import unnamed.aoq;
import unnamed.aqz;
import unnamed.asp;
import unnamed.ms;
import unnamed.mt;

public class BlockNetherGlass extends aoq implements aoe 
{
	public ms tex;

	/**
	 * Returns 1 for every random input.
	 */
	public int a(Random random)
	{
		return 1;
	}

	/**
	 * Returns the metadata unchanged, so the result depends only on the block's meta.
	 */
	public int a(int meta)
	{
		return meta;
	}

	@Override
	public int n() {
		return 0;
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

	public BlockNetherGlass(int id)
	{
		super(id, "glass", akc.s, false);
		a(SolarApoc.tabSolarApocalypse);
		c(0.3f); //c(strength) - not sure
		b(2000.0F); // b(blast resistance) I currently have set to what the obsidian when I was testing my glasses
		a(aqz.m); //a (type of block - grass/stone/glass/wood/etc)
	}

	@SideOnly(Side.CLIENT)
	public void a(mt reg)
	{
		this.tex = reg.a("solarapoc:reinforced");
	}

	 /**
	  * Side and meta are ignored; both icon lookups return the texture set in a(mt), and tex stays
	  * null until that has run.
	  */
	 @SideOnly(Side.CLIENT)
	 public ms a(int side, int meta)
	 {
		 return tex;
	 }

	 @Override
	 public ms b_(acf world, int x, int y, int z, int side){
		 return tex;
	 }

	 @Override 
	 public asp b(abw world)		 
	 {
		 return new TileEntityGlass(TileEntityGlass.GLASSTYPE_NETHER);
	 }
}
