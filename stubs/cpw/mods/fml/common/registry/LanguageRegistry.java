// Stand-in for FML's LanguageRegistry: records display names and localized strings.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

/**
 * Names are kept by object here; FML keys them by the object's unlocalized name.
 */
public class LanguageRegistry {
	private static final LanguageRegistry instance = new LanguageRegistry();
	public static final Map<Object, String> names = new HashMap<Object, String>();
	public final Map<String, String> strings = new HashMap<String, String>();

	public static LanguageRegistry instance() {
		return instance;
	}

	public static void addName(Object object, String name) {
		names.put(object, name);
	}

	public void addStringLocalization(String key, String lang, String value) {
		strings.put(lang + ":" + key, value);
	}
}
