// Stand-in for Minecraft's MathHelper.
package unnamed;

public class ls {
	public static int c(double value) {
		int i = (int) value;
		return value < i ? i - 1 : i;
	}
}
