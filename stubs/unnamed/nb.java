// Stand-in for Minecraft's DamageSource.
package unnamed;

public class nb {
	public static final nb c = new nb("onFire");

	public final String name;

	public nb(String name) {
		this.name = name;
	}
}
