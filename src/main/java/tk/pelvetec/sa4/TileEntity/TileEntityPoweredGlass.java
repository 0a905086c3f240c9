/*
 * Glass that holds energy in a double buffer capped at maxPower. It fills through a BuildCraft
 * PowerHandler in doWork, or through IC2 injectEnergy. Each h call passes 10 units to at most one
 * neighbouring powered glass. damageGlass pays for damage from the buffer at SolarApoc.dmgToPwr
 * per point and clears doesHaveSufficientPower when the buffer can't cover the cost. Both the
 * buffer and that flag are saved to and loaded from NBT.
 */
package tk.pelvetec.sa4.TileEntity;

import buildcraft.api.power.IPowerReceptor;
import buildcraft.api.power.PowerHandler;

import ic2.api.Direction;
import ic2.api.energy.tile.IEnergySink;

import net.minecraftforge.common.ForgeDirection;

import tk.pelvetec.sa4.SolarApoc;
import tk.pelvetec.sa4.api.IApocGlassType;

import unnamed.abw;
import unnamed.asp;
import unnamed.by;

public class TileEntityPoweredGlass extends asp implements IApocGlassType, IPowerReceptor, IEnergySink {

	public double internalPower = 0.0;
	public double maxPower = 10000.0;
	/**
	 * SolarApoc.dmgToPwr is read once, when the instance is created; a later change to it doesn't
	 * reach existing tiles.
	 */
	double conversionRatio = SolarApoc.dmgToPwr;
	public boolean doesHaveSufficientPower;
	PowerHandler powerHandler = new PowerHandler(this, PowerHandler.Type.MACHINE);

	public TileEntityPoweredGlass() {
		// The last argument ties the handler's storage to maxPower.
		powerHandler.configure(2, 100, 4, (float) maxPower);
	}

	public void h() {
		// The flag is set once the buffer holds at least 1, but it is cleared only by an unpaid
		// cost in damageGlass, not when transfers drain the buffer.
		if (internalPower >= 1.0) {
			doesHaveSufficientPower = true;
		}

		int x = l;
		int y = m;
		int z = n;

		abw world = k;

		// Only the first powered neighbour in the order +x, -x, +y, -y, +z, -z gets exactly 10, and
		// only while this one has 10 and the neighbour has room for it. An isolated pair trades 10
		// each way per call.
		if (world.r(x+1, y, z) instanceof TileEntityPoweredGlass) {
			TileEntityPoweredGlass t = (TileEntityPoweredGlass) world.r(x+1, y, z);
			if (internalPower >= 10.0 && t.internalPower + 10.0 <= maxPower) {
				this.internalPower -= 10.0;
				t.internalPower += 10.0;
			}
		} else if (world.r(x-1, y, z) instanceof TileEntityPoweredGlass) {
			TileEntityPoweredGlass t = (TileEntityPoweredGlass) world.r(x-1, y, z);
			if (internalPower >= 10.0 && t.internalPower + 10.0 <= maxPower) {
				this.internalPower -= 10.0;
				t.internalPower += 10.0;
			}
		} else if (world.r(x, y+1, z) instanceof TileEntityPoweredGlass) {
			TileEntityPoweredGlass t = (TileEntityPoweredGlass) world.r(x, y+1, z);
			if (internalPower >= 10.0 && t.internalPower + 10.0 <= maxPower) {
				this.internalPower -= 10.0;
				t.internalPower += 10.0;
			}
		} else if (world.r(x, y-1, z) instanceof TileEntityPoweredGlass) {
			TileEntityPoweredGlass t = (TileEntityPoweredGlass) world.r(x, y-1, z);
			if (internalPower >= 10.0 && t.internalPower + 10.0 <= maxPower) {
				this.internalPower -= 10.0;
				t.internalPower += 10.0;
			}
		} else if (world.r(x, y, z+1) instanceof TileEntityPoweredGlass) {
			TileEntityPoweredGlass t = (TileEntityPoweredGlass) world.r(x, y, z+1);
			if (internalPower >= 10.0 && t.internalPower + 10.0 <= maxPower) {
				this.internalPower -= 10.0;
				t.internalPower += 10.0;
			}
		} else if (world.r(x, y, z-1) instanceof TileEntityPoweredGlass) {
			TileEntityPoweredGlass t = (TileEntityPoweredGlass) world.r(x, y, z-1);
			if (internalPower >= 10.0 && t.internalPower + 10.0 <= maxPower) {
				this.internalPower -= 10.0;
				t.internalPower += 10.0;
			}
		}
	}

	// Load from NBT
	@Override
	public void a(by nbt) {
		super.a(nbt);
		// The keys must match those written in b below, or a reload starts from 0 and false.
		internalPower = nbt.h("internalBuffer");
		doesHaveSufficientPower = nbt.n("hasSufficientPower");
	}

	// Save to NBT
	@Override
	public void b(by nbt) {
		super.b(nbt);
		nbt.a("internalBuffer", internalPower);
		nbt.a("hasSufficientPower", doesHaveSufficientPower);
	}

	// Glass

	@Override
	public int getMaxDamage() {
		// A fixed -1 here, unlike TileEntityGlass, where the limit depends on the type.
		return -1;
	}

	@Override
	public boolean doesHaveDamage() {
		// The answer follows the power flag, so it changes as power arrives or an unpaid cost
		// clears it.
		return doesHaveSufficientPower;
	}

	@Override
	public void damageGlass(int damageAdded) {
		// With a ratio of 2.0, 5 damage costs 10. With 8 stored, nothing is deducted and the flag
		// turns false; with 12 stored, 2 remain.
		double energyCost = damageAdded * conversionRatio;

		if (internalPower - energyCost >= 0) {
			internalPower -= energyCost;
		} else {
			doesHaveSufficientPower = false;
		}
	}

	@Override
	public PowerHandler.PowerReceiver getPowerReceiver(ForgeDirection side) {
		return powerHandler.getPowerReceiver();
	}

	@Override
	public void doWork(PowerHandler workProvider) {
		// The request is capped at the free room, so at 9995 stored at most 5 is taken, and
		// nothing is taken unless at least 1 can be.
		internalPower += workProvider.useEnergy(1F, (float) (maxPower - internalPower), true);

		// An overshoot is clamped, and the excess goes back to the handler.
		if (internalPower > maxPower) {
			float excess = (float) (internalPower - maxPower);

			internalPower = maxPower;

			powerHandler.addEnergy(excess);
		}
	}

	@Override
	public abw getWorld() {
		return k;
	}

	// IC2 Compat

	@Override
	public boolean acceptsEnergyFrom(asp emitter, Direction direction) {
		return true;
	}

	@Override
	public boolean isAddedToEnergyNet() {
		return true;
	}

	@Override
	public int demandsEnergy() {
		// The cast truncates, so at 9999.5 stored the demand is 0.
		return (int) (maxPower - internalPower);
	}

	@Override
	public int injectEnergy(Direction directionFrom, int amount) {
		// At 9990 stored with 32 offered, the loop below adds 1 per step. After 10 steps the
		// buffer reaches 10000, and 22 is returned as not accepted.
		if (this.internalPower + amount <= maxPower) {
			internalPower += amount;
			return 0;
		} else if (this.internalPower + amount > maxPower) {
			int powerToDealWith = amount;

			while (this.internalPower + powerToDealWith > maxPower) {
				this.internalPower += 1;
				powerToDealWith -= 1;

				// Buffer full: clamp and hand back what is left
				if (this.internalPower >= maxPower) {
					this.internalPower = maxPower;
					return powerToDealWith;
				}
			}

		}
		return 0;
	}

	@Override
	public int getMaxSafeInput() {
		return 2048;
	}
}
