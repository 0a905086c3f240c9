package tk.pelvetec.sa4.Blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import tk.pelvetec.sa4.TileEntity.TileEntityGlass;

import unnamed.abw;
import unnamed.asp;
import unnamed.mt;

/**
 * Glass of the kind of the nether glass, whose tile entity carries the given glass type.
 */
public class BlockGlass extends BlockNetherGlass
{
	public int glassType;
	public String texture;

	public BlockGlass(int id, int type, String name)
	{
		super(id);
		glassType = type;
		texture = name;
	}

	@SideOnly(Side.CLIENT)
	public void a(mt reg)
	{
		this.tex = reg.a("solarapoc:" + texture);
	}

	@Override
	public asp b(abw world)
	{
		return new TileEntityGlass(glassType);
	}
}
