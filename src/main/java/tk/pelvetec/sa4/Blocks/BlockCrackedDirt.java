package tk.pelvetec.sa4.Blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.aaw;
import unnamed.abw;
import unnamed.akc;
import unnamed.aqz;
import unnamed.asx;
import unnamed.cv;
import unnamed.la;
import unnamed.mt;
import unnamed.nn;
import unnamed.uf;
import unnamed.ye;

public class BlockCrackedDirt extends aqz
{
	public BlockCrackedDirt(int id)
	{
		super(id, akc.c);
		c(0.3f); //c(strength) - not sure
		b(2000.0F); // b(blast resistance) I currently have set to what the obsidian when I was testing my glasses
		a(aqz.i); //a (type of block - grass/stone/glass/wood/etc)
		c("CrackedDirt");
	}

	@SideOnly(Side.CLIENT)
	public void a(mt reg) //registerIcons(IIconRegister) (shows texture on top)
	{
		this.cW = reg.a("solarapoc:crackeddirt");
	}

	@Override
	public boolean r_(){
		return true;
	}

	//harvestBlock()
	public void a(abw world, uf player, int x, int y, int z, int meta)
	{
		player.a(la.C[cF], 1);
		player.a(0.025F);

		if (canSilkHarvest(world, player, x, y, z, meta) && aaw.e(player))
		{
			ye itemstack = d_(meta);

			if (itemstack != null){
				b(world, x, y, z, itemstack);
			}
		}
		else
		{
			player.a(cv.d("You are not using a silk."));

			aqz.A.c(world, x, y, z, meta, aaw.f(player));
		}
	}

	//collision detection
	public asx b(abw world, int x, int y, int z){
		// The top is y + 1 - 0.125, so the box is 0.875 high, one eighth lower than a full block.
		return asx.a().a(x, y, z, x + 1, y + 1 - 0.125F, z + 1);
	}

	public void a(abw world, int x, int y, int z, nn entity) //onEntityCollidedWithBlock
	{
		// Runs on every collision call, so an entity staying on the block is hit repeatedly.
		entity.d(1);
	}
}
