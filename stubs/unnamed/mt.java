// Stand-in for Minecraft's IconRegister: registers a texture by name.
package unnamed;

public interface mt {
	ms a(String name);
}
