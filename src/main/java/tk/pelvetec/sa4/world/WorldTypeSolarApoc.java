/*
 * A world type that adds acq.d and removes acq.w and acq.x from its biomes. It generates with
 * ChunkProviderSolarApoc and has a spawn fuzz of 100. Choosing it lifts a negative ApocStage to 0
 * and turns on automatic start.
 */
package tk.pelvetec.sa4.world;

import tk.pelvetec.sa4.SolarApoc;

import unnamed.abw;
import unnamed.acg;
import unnamed.acq;
import unnamed.acv;
import unnamed.ado;

public class WorldTypeSolarApoc extends acg {

	        protected acq[] biomesForWorldType;

			  public WorldTypeSolarApoc(int id, String name)
			  {
			  super(id, name);

				  addNewBiome(acq.d);
				  removeBiome(acq.w);
				  removeBiome(acq.x);
	      }

	

	@Override
	public acv getChunkManager(abw world){ return new acv(world); }

	@Override
	public ado getChunkGenerator(abw world, String generatorOptions)
	{
		return new ChunkProviderSolarApoc(world, world.H(), world.N().s());
	}

	public int getSpawnFuzz() { return 100; }

  @Override
    public void onGUICreateWorldPress()
    {
        if (SolarApoc.ApocStage <= -1)	SolarApoc.ApocStage = 0;
        SolarApoc.shouldApocStartAutomatically = true;
    }

}
