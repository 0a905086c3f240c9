package tk.pelvetec.sa4.TileEntity;

import dan200.computer.api.IComputerAccess;
import dan200.computer.api.ILuaContext;
import dan200.computer.api.IPeripheral;

import unnamed.asp;
import unnamed.by;

/**
 * Queues "worldIsNight" or "worldIsDay" to the attached computer.
 */
public class TileEntityCCSunSensor extends asp implements IPeripheral {
	@Override
	public String getType() {
		return "SunSensor";
	}

	@Override
	public String[] getMethodNames() {
		return new String[1];

	}

	@Override
	public Object[] callMethod(IComputerAccess computer, ILuaContext context, int method, Object[] arguments) throws Exception {
		return new Object[0];

	}

	@Override
	public boolean canAttachToSide(int side) {
		return computer == null;
	}

	@Override
	public void attach(IComputerAccess computer) {
		this.computer = computer;
	}

	@Override
	public void detach(IComputerAccess computer) {
		this.computer = null;
	}

	/**
	 * Each sensor keeps the one computer attached to it.
	 */
	private IComputerAccess computer = null;

	public void h() {
		// Queues an event on every call while this holds; a time of day of 12000 splits night
		// from day.
		if (k.l(l, m, n)) {
			if (computer != null) {
				if (k.J() % 24000L >= 12000) {
					computer.queueEvent("worldIsNight", null);
				} else if (k.J() % 24000L < 12000) {
					computer.queueEvent("worldIsDay", null);
				}
			}
		}
	}

	@Override
	public void b(by nbt) {
		super.b(nbt);
	}

}
