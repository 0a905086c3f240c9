// Stand-in for Minecraft's StatList: the list of stats, the block-mining stats and the map of
// one-shot stats by id.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class la {
	public static final List<kt> b = new ArrayList<kt>();
	public static final kt[] C = new kt[4096];
	private static final Map<Integer, kt> oneShotStats = new HashMap<Integer, kt>();
}
