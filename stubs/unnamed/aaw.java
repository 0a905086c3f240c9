// Stand-in for Minecraft's EnchantmentHelper: the silk touch and fortune levels of the held item.
package unnamed;

public class aaw {
	public static boolean e(uf player) {
		return level(player, 33) > 0;
	}

	public static int f(uf player) {
		return level(player, 35);
	}

	private static int level(uf player, int enchantment) {
		Integer level = player.held == null ? null : player.held.enchantments.get(enchantment);
		return level == null ? 0 : level;
	}
}
