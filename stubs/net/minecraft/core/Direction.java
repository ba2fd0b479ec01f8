// Stand-in of Minecraft.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	public Direction m_122424_() { return values()[ordinal() ^ 1]; }

	public float m_122435_() { return new float[] {0, 0, 180, 0, 90, 270}[ordinal()]; }
}
