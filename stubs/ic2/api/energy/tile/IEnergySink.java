// Stand-in for IC2's IEnergySink: a tile that the energy net offers EU to.
package ic2.api.energy.tile;

import ic2.api.Direction;

import unnamed.asp;

public interface IEnergySink {
	boolean acceptsEnergyFrom(asp emitter, Direction direction);
	boolean isAddedToEnergyNet();
	int demandsEnergy();
	/** Returns the part of the amount that was not taken. */
	int injectEnergy(Direction directionFrom, int amount);
	int getMaxSafeInput();
}
