// Stand-in for ComputerCraft's ILuaContext: the Lua call a peripheral method runs in.
package dan200.computer.api;

public interface ILuaContext {}
