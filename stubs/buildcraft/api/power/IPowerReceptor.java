// Stand-in for BuildCraft's IPowerReceptor: a tile that takes power through a PowerHandler.
package buildcraft.api.power;

import net.minecraftforge.common.ForgeDirection;

import unnamed.abw;

public interface IPowerReceptor {
	PowerHandler.PowerReceiver getPowerReceiver(ForgeDirection side);
	void doWork(PowerHandler workProvider);
	abw getWorld();
}
