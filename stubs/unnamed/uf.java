// Stand-in for Minecraft's EntityPlayer: keeps the chat it is sent, the stats it is awarded, its
// exhaustion and the item it holds.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class uf extends of {
	public final List<String> chat = new ArrayList<String>();
	public final Map<kt, Integer> stats = new HashMap<kt, Integer>();
	public float exhaustion;
	public ye held;

	public uf(abw world) {
		super(world);
	}

	public void b(String msg) {
		chat.add(msg);
	}

	public void a(cv msg) {
		chat.add(msg.toString());
	}

	public void a(kt stat, int amount) {
		Integer had = stats.get(stat);
		stats.put(stat, had == null ? amount : had + amount);
	}

	public void a(float amount) {
		exhaustion += amount;
	}
}
