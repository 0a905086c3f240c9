// Stand-in for BuildCraft's PowerHandler: stores energy within its configuration, hands it out and
// takes it back, and has its receptor work when power arrives through its PowerReceiver.
package buildcraft.api.power;

import net.minecraftforge.common.ForgeDirection;

public class PowerHandler {
	public static enum Type {
		MACHINE
	}

	private final IPowerReceptor receptor;
	private final PowerReceiver receiver = new PowerReceiver();
	private float minEnergyReceived, maxEnergyReceived, activationEnergy, maxEnergyStored, energyStored;

	public PowerHandler(IPowerReceptor receptor, Type type) {
		this.receptor = receptor;
	}

	public void configure(float minEnergyReceived, float maxEnergyReceived, float activationEnergy, float maxEnergyStored) {
		this.minEnergyReceived = minEnergyReceived;
		this.maxEnergyReceived = maxEnergyReceived;
		this.activationEnergy = activationEnergy;
		this.maxEnergyStored = maxEnergyStored;
	}

	public PowerReceiver getPowerReceiver() {
		return receiver;
	}

	public float useEnergy(float min, float max, boolean doUse) {
		if (energyStored < min) {
			return 0;
		}
		float used = Math.min(max, energyStored);
		if (doUse) {
			energyStored -= used;
		}
		return used;
	}

	public void addEnergy(float quantity) {
		energyStored = Math.min(energyStored + quantity, maxEnergyStored);
	}

	public class PowerReceiver {
		/** Takes what fits of the energy offered and returns how much it took. */
		public float receiveEnergy(Type source, float quantity, ForgeDirection from) {
			if (quantity < minEnergyReceived) {
				return 0;
			}
			float used = Math.min(Math.min(quantity, maxEnergyReceived), maxEnergyStored - energyStored);
			energyStored += used;
			if (energyStored >= activationEnergy) {
				receptor.doWork(PowerHandler.this);
			}
			return used;
		}
	}
}
