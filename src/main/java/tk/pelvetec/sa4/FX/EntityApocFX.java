/*
 * Starts 50 above the given point, offset 0.5 on x and z. Each l_ call stores the last position in
 * r, s and t, passes "largesmoke" with its position to q.a, lowers y by 0.03 and hands x, y, z to
 * d. Once F is set, it checks the block under it.
 */
package tk.pelvetec.sa4.FX;

import unnamed.abw;
import unnamed.aqz;
import unnamed.beg;
import unnamed.bfq;
import unnamed.ls;

public class EntityApocFX extends beg {
	public EntityApocFX(abw world, double xCoord, double yCoord, double zCoord) {
		super(world, xCoord + 0.5D, yCoord + 50.0D, zCoord + 0.5D, 0.0D, 0.0D, 0.0D);
		x *= 0.0D;
		y *= -3.0D;
		z *= 0.0D;
		av = 1.0F;
		au = 1.0F;
		j = 1.0F;
		h *= ab.nextFloat() * 5.0F + 0.2F;
		Z = false;
		i(48);
	}

	/**
	 * Always renders at full brightness.
	 */
	public float getEntityBrightness(float par1) {
		return 1.0F;
	}

	public void a(bfq tessellator, float f, float f1, float f2, float f3, float f4, float f5) {
		super.a(tessellator, f, f1, f2, f3, f4, f5);

	}

	public void l_() {
		r = u;
		s = v;
		t = w;
		this.q.a("largesmoke", this.u, this.v, this.w, this.x, this.y-0.03, this.z);
		this.y -= 0.03;
		this.d(this.x, this.y, this.z);
		this.x *= 0;
		this.y *= 0.999F;
		this.z *= 0;
		if (this.F) {
			int i = ls.c(this.u);
			int j = ls.c(this.v);
			int k = ls.c(this.w);
			int blockBelow = this.q.a(i, j - 1, k);

			// Only when the block below matches neither aqz.R nor aqz.P is x() called; otherwise
			// that block is set to 0 by q.c and the check runs again on a later call while F
			// holds.
			if (blockBelow != aqz.R.cF && blockBelow != aqz.P.cF) {
				this.x();
			} else {
				this.q.c(i, j - 1, k, 0);

			}
		}
	}
}
