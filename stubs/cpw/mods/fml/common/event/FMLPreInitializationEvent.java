// Stand-in for FML's pre-init event: the side the mod runs on and the settings file FML suggests.
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

import java.io.File;

public class FMLPreInitializationEvent {
	private final File config;
	private final Side side;

	public FMLPreInitializationEvent(File config, Side side) {
		this.config = config;
		this.side = side;
	}

	public File getSuggestedConfigurationFile() {
		return config;
	}

	public Side getSide() {
		return side;
	}
}
