// Stand-in for FML's GameRegistry: records the blocks, items, tile entities and recipes registered.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.aqz;
import unnamed.asp;
import unnamed.yc;
import unnamed.ye;

/**
 * Only records each registration in a map, where a repeated key replaces the old entry; FML passes
 * registrations to the game.
 */
public class GameRegistry {
	public static final Map<String, aqz> blocks = new LinkedHashMap<String, aqz>();
	public static final Map<String, yc> items = new LinkedHashMap<String, yc>();
	public static final Map<String, Class<? extends asp>> tileEntities = new LinkedHashMap<String, Class<? extends asp>>();
	public static final Map<ye, Object[]> recipes = new LinkedHashMap<ye, Object[]>();

	public static void registerBlock(aqz block, String name) {
		blocks.put(name, block);
	}

	public static void registerItem(yc item, String name) {
		items.put(name, item);
	}

	public static void registerTileEntity(Class<? extends asp> tileEntity, String id) {
		tileEntities.put(id, tileEntity);
	}

	public static void addRecipe(ye output, Object... recipe) {
		recipes.put(output, recipe);
	}
}
