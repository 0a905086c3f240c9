/*
 * Builds an acv chunk manager and an aet generator from world.H() and world.N().s(). Choosing this
 * type in the create-world screen lifts a negative ApocStage to 0 and turns on automatic start.
 */
package tk.pelvetec.sa4.world;

import tk.pelvetec.sa4.SolarApoc;

import unnamed.abw;
import unnamed.acg;
import unnamed.acv;
import unnamed.ado;
import unnamed.aet;

public class WorldTypeSADefault extends acg 
{	
	public WorldTypeSADefault(int id, String name) 
	{
		super(id, name);
	}

	@Override
	public acv getChunkManager(abw world)
	{
		return new acv(world);
	}

	@Override
	public ado getChunkGenerator(abw world, String generatorOptions)
	{
		return new aet(world, world.H(), world.N().s());
	}	
	
	  @Override
	    public void onGUICreateWorldPress()
	    {
	        if (SolarApoc.ApocStage <= -1)	SolarApoc.ApocStage = 0;
	        SolarApoc.shouldApocStartAutomatically = true;
	    }
	
}
