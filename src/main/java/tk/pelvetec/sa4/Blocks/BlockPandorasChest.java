/*
 * Block that drives the shared SolarApoc.ApocStage counter: a(world,x,y,z) moves it from -2 to -1,
 * a click at -1 starts the apocalypse, and a click at any other stage tests the surrounding
 * structure, which clears the blocks and stops it when matched. Placement sets a facing meta and
 * aligns an adjacent block of the same id.
 */
package tk.pelvetec.sa4.Blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import tk.pelvetec.sa4.SolarApoc;

import unnamed.abw;
import unnamed.akc;
import unnamed.amw;
import unnamed.aqz;
import unnamed.ary;
import unnamed.asp;
import unnamed.ls;
import unnamed.mt;
import unnamed.of;
import unnamed.sp;
import unnamed.uf;
import unnamed.ye;

public class BlockPandorasChest extends amw {

	public BlockPandorasChest(int id, int v) {
		super(id, akc.d);
		this.r();
		a(SolarApoc.tabSolarApocalypse);
		// The six values span 1/16 to 15/16 on both horizontal axes and 0 to 14/16 vertically.
		this.a(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.875F, 0.9375F);
		c("PandorasChest");
	}

	public boolean c() {
		return false;
	}
	
	public boolean b() {
		return false;
	}

	@Override
	public int d() {
		 return 22;
	}

	@SideOnly(Side.CLIENT)
	public void a(mt reg)
	{
		this.cW = reg.a("planks_oak");
	}

	@Override
	public asp b(abw world) {
		return new ary();
	}
	
	public boolean c(abw world, int x, int y, int z)
    {
		if(SolarApoc.ApocStage == -2)
		{
	        return true;
	    }
		else
		{
			return false;
		}
    }

	/*
	 * Belows is for those facing the chest direction is facing
	 * that way. 0 (by default) would be facing north.
	 * @see amw#a(abw, int, int, int, of, ye)
	 */
	public void a(abw world, int x, int y, int z, of ent, ye stack)
	{
		int blockNorth = world.a(x , y , z - 1);
		int blockSouth = world.a(x , y , z + 1);
		int blockWest = world.a(x - 1, y , z);
		int blockEast = world.a(x + 1, y , z);
		byte meta = 0;
		// Scales the entity's A value by 4/360, adds 0.5, and masks the ls.c result with 3, so
		// even a negative result lands in 0..3; the ifs below map 0, 1, 2 and 3 to meta 2, 5, 3
		// and 4.
		int rotation = ls.c(ent.A * 4.0F / 360.0F + 0.5D) & 3;

		if (rotation == 0)
		{
			meta = 2;
		}

		if (rotation == 1)
		{
			meta = 5;
		}

		if (rotation == 2)
		{
			meta = 3;
		}

		if (rotation == 3)
		{
			meta = 4;
		}

		// With no same-id neighbour, only this block's meta is written; when a neighbour matches
		// but lies on the other axis from the facing, neither branch below writes and the meta is
		// left as it was.
		if (blockNorth != this.cF && blockSouth != this.cF && blockWest != this.cF && blockEast != this.cF)
		{
			world.b(x, y, z, meta, 3);
		}
		else
		{
			if ((blockNorth == this.cF || blockSouth == this.cF) && (meta == 4 || meta == 5))
			{
				if (blockNorth == this.cF)
				{
					world.b(x, y, z - 1, meta, 3);
				}
				else
				{
					world.b(x, y, z + 1, meta, 3);
				}

				world.b(x, y, z, meta, 3);
			}

			if ((blockWest == this.cF || blockEast == this.cF) && (meta == 2 || meta == 3))
			{
				if (blockWest == this.cF)
				{
					world.b(x - 1, y, z, meta, 3);
				}
				else
				{
					world.b(x + 1, y, z, meta, 3);
				}

				world.b(x, y, z, meta, 3);
			}
		}

		if (stack.u())
		{
			((ary)world.r(x, y, z)).a(stack.s());
		}
	}

	public void a(abw world, int x, int y, int z)
	{
		if(SolarApoc.ApocStage == -2)
		{
			SolarApoc.ApocStage += 1;
		}
	}

	public boolean a(abw world, int x, int y, int z, uf playerEntity, int side, float hitX, float hitY, float hitZ)
	{

		// At stage -1, startApoc advances the stage to 0 before the stat is awarded and an sp
		// entity is spawned one block above; both branches return false.
		if(SolarApoc.ApocStage == -1)
		{
			SolarApoc.startApoc(playerEntity);
			playerEntity.a(SolarApoc.dot,1);
			this.r();
			world.d(new sp(world,x, y + 1, z));
		}
		else
		{
			isValidStructure(world,x,y,z);
		}
		return false;
	}

	public void isValidStructure(abw world, int x, int y, int z)
	{
		// Needs bO at the four diagonal corners on this layer and the next, aC on the +x+z and
		// -x-z corners two up, ca on the other two, and cf three blocks straight above.
		if(world.a(x + 1, y, z + 1) == aqz.bO.cF &&
				world.a(x - 1, y, z - 1) == aqz.bO.cF &&
				world.a(x + 1, y, z - 1) == aqz.bO.cF &&
				world.a(x - 1, y, z + 1) == aqz.bO.cF &&

				world.a(x + 1, y + 1, z + 1) == aqz.bO.cF &&
				world.a(x - 1, y + 1, z - 1) == aqz.bO.cF &&
				world.a(x + 1, y + 1, z - 1) == aqz.bO.cF &&
				world.a(x - 1, y + 1, z + 1) == aqz.bO.cF &&

				world.a(x + 1, y + 2, z + 1) == aqz.aC.cF &&
				world.a(x - 1, y + 2, z - 1) == aqz.aC.cF &&
				world.a(x + 1, y + 2, z - 1) == aqz.ca.cF &&
				world.a(x - 1, y + 2, z + 1) == aqz.ca.cF &&

				world.a(x, y + 3, z) == aqz.cf.cF)
		{
			world.d(new sp(world, x, y + 3, z));
			SolarApoc.stopApoc("Wee! :D (I am way to lazy to make this text. xD");

			world.i(x + 1, y, z + 1);
			world.i(x - 1, y, z - 1);
			world.i(x + 1, y, z - 1);
			world.i(x - 1, y, z + 1);

			world.i(x + 1, y + 1, z + 1);
			world.i(x - 1, y + 1, z - 1);
			world.i(x + 1, y + 1, z - 1);
			world.i(x - 1, y + 1, z + 1);

			world.i(x + 1, y + 2, z + 1);
			world.i(x - 1, y + 2, z - 1);
			world.i(x + 1, y + 2, z - 1);
			world.i(x - 1, y + 2, z + 1);

			world.i(x, y + 3, z);

			world.i(x, y, z);
		}
	}
	
	@Override
	public void a(abw world, int x, int y, int z, int blockId, int meta)
    {
        // stopApoc runs before the parent's a(...), so breaking the block ends any stage except
        // -2.
        SolarApoc.stopApoc("Why you cheat? :O And yes you have stopped the apocalypse. :D");
        super.a(world, x, y, z, blockId, meta);

    }
}
