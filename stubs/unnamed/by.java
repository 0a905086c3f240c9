// Stand-in for Minecraft's NBTTagCompound: typed values by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A value of another type gives the default here; Minecraft throws on a mismatched type.
 */
public class by {
	public final Map<String, Object> map = new HashMap<String, Object>();

	public void a(String key, int value) {
		map.put(key, value);
	}

	public void a(String key, boolean value) {
		map.put(key, value);
	}

	public void a(String key, double value) {
		map.put(key, value);
	}

	public void a(String key, String value) {
		map.put(key, value);
	}

	public int e(String key) {
		Object value = map.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	public double h(String key) {
		Object value = map.get(key);
		return value instanceof Double ? (Double) value : 0.0;
	}

	public String i(String key) {
		Object value = map.get(key);
		return value instanceof String ? (String) value : "";
	}

	public boolean n(String key) {
		return Boolean.TRUE.equals(map.get(key));
	}
}
