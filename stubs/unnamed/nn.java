// Stand-in for Minecraft's Entity: its world, position, motion, yaw, fire and the damage it took.
package unnamed;

import java.util.Random;

public class nn {
	public abw q;
	public double r, s, t, u, v, w, x, y, z;
	public float A;
	public boolean F, Z, dead, immuneToFire;
	public Random ab = new Random();
	public int fire;
	public float damage;

	public nn(abw world) {
		q = world;
	}

	public void l_() {}

	/** Brightness: full where the sky is seen. */
	public float d(float partialTicks) {
		return q.l(ls.c(u), ls.c(v), ls.c(w)) ? 1.0F : 0.0F;
	}

	public void d(int seconds) {
		fire = Math.max(fire, seconds * 20);
	}

	public boolean a(nb source, float amount) {
		damage += amount;
		return true;
	}

	/** Wet. */
	public boolean F() {
		return H();
	}

	/** Immune to fire. */
	public boolean ar() {
		return immuneToFire;
	}

	/** In a liquid. */
	public boolean H() {
		return q.g(ls.c(u), ls.c(v), ls.c(w)).d();
	}

	public void x() {
		dead = true;
	}

	/**
	 * Moves, landing on the first block below whose collision box it meets, then touches the block
	 * it ends up in.
	 */
	public void d(double dx, double dy, double dz) {
		u += dx;
		w += dz;
		double to = v + dy;
		int bx = ls.c(u), bz = ls.c(w);
		F = false;
		for (int blockY = ls.c(v); blockY >= ls.c(to) - 1 && blockY >= 0 && !F; blockY--) {
			int id = q.a(bx, blockY, bz);
			asx box = id == 0 ? null : aqz.s[id].b(q, bx, blockY, bz);
			if (box != null && box.e <= v && box.e >= to) {
				to = box.e;
				F = true;
			}
		}
		v = to;
		int id = q.a(bx, ls.c(v), bz);
		if (id != 0) {
			aqz.s[id].a(q, bx, ls.c(v), bz, this);
		}
	}
}
