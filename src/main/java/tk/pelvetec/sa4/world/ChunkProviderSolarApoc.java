package tk.pelvetec.sa4.world;

import unnamed.abw;
import unnamed.aet;

/**
 * The generator of the SolarApoc world type: the overworld generator under the mod's name.
 */
public class ChunkProviderSolarApoc extends aet
{
	public ChunkProviderSolarApoc(abw world, long seed, boolean mapFeatures)
	{
		super(world, seed, mapFeatures);
	}
}
