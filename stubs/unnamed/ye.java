// Stand-in for Minecraft's ItemStack: a block, a count, a damage value, a custom name and
// enchantment levels by id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ye {
	public final aqz block;
	public final int count, damage;
	public String name;
	public final Map<Integer, Integer> enchantments = new HashMap<Integer, Integer>();

	public ye(aqz block) {
		this(block, 1);
	}

	public ye(aqz block, int count) {
		this(block, count, 0);
	}

	public ye(aqz block, int count, int damage) {
		this.block = block;
		this.count = count;
		this.damage = damage;
	}

	public boolean u() {
		return name != null;
	}

	public String s() {
		return name;
	}
}
