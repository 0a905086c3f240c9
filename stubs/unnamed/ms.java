// Stand-in for Minecraft's Icon, a registered texture.
package unnamed;

public interface ms {}
