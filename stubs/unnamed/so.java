// Stand-in for Minecraft's EntityWeatherEffect.
package unnamed;

/**
 * Weather-effect entity whose three protected hook methods all have empty bodies.
 */
public class so extends nn {
	public so(abw world) {
		super(world);
	}

	protected void a() {}

	protected void a(by nbt) {}

	protected void b(by nbt) {}
}
