package tk.pelvetec.sa4.FX;

import unnamed.abw;
import unnamed.by;
import unnamed.so;

/**
 * Carries no behaviour: update, NBT read and write, and entity setup all do nothing.
 */
public class MultiStructureFX extends so {
	private int lightningState;

	public long boltVertex;

	private int boltLivingTime;

	public MultiStructureFX(abw world, double xCoord, double yCoord, double zCoord) {
		super(world);

	}

	/**
	 * Called to update the entity's position/logic.
	 */
	public void l_() {

	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	protected void b(by nbt) {}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	protected void a(by nbt) {}

	/**
	 * No extra entity data to initialise.
	 */
	protected void a() {

	}
}
