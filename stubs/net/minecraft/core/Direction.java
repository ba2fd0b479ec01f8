// Stand-in of the host (Minecraft 1.20.1), not the real class.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }

    /** South 0, west 90, north 180, east 270; up and down 0. */
    public float m_122435_() {
        return switch (this) {
            case WEST -> 90;
            case NORTH -> 180;
            case EAST -> 270;
            default -> 0;
        };
    }
}
