// Stand-in for Minecraft's AchievementMap: the GUID of each achievement id.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class lb {
	private static final Map<Integer, String> guids = new HashMap<Integer, String>();

	public static String a(int id) {
		if (!guids.containsKey(id)) {
			guids.put(id, UUID.randomUUID().toString());
		}
		return guids.get(id);
	}
}
