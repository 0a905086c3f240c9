/*
 * A BlockGlass with type 0 and the poweredglass texture whose blocks get a TileEntityPoweredGlass
 * instead of a TileEntityGlass.
 */
package tk.pelvetec.sa4.Blocks;

import tk.pelvetec.sa4.TileEntity.TileEntityPoweredGlass;

import unnamed.abw;
import unnamed.asp;

public class BlockPoweredGlass extends BlockGlass
{
	public BlockPoweredGlass(int id)
	{
		super(id, 0, "poweredglass");
	}

	@Override
	public asp b(abw world)
	{
		return new TileEntityPoweredGlass();
	}
}
