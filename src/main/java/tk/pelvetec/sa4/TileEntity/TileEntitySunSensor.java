/*
 * When k is non-null and k.I is false, on each call where k.I() is a multiple of 20, it passes its
 * coordinates to BlockSunSensor.updateLightLevel, if q() returns one.
 */
package tk.pelvetec.sa4.TileEntity;

import tk.pelvetec.sa4.Blocks.BlockSunSensor;

import unnamed.asp;
import unnamed.by;

public class TileEntitySunSensor extends asp {

	@Override
	public void b(by nbt) {
		super.b(nbt);
	}

	public void h() {
		if (k != null && !k.I) {
			if (k.I() % 20L == 0L) {
				q = q();
				if (q != null && q instanceof BlockSunSensor) {
					((BlockSunSensor) q).updateLightLevel(k, l, m, n);
				}
			}
		}
		if (k.J() >= 12000) {

		}
	}

}
