// Stand-in for IC2's Direction: the side energy comes from.
package ic2.api;

public enum Direction {
	XN, XP, YN, YP, ZN, ZP
}
