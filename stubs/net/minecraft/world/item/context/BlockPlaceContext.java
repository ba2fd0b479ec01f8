// Stand-in of the host (Minecraft 1.20.1), not the real class.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;

/** Placing a block while looking the given horizontal direction. */
public class BlockPlaceContext {
    private final Direction horizontalDirection;

    public BlockPlaceContext(Direction horizontalDirection) {
        this.horizontalDirection = horizontalDirection;
    }

    public Direction m_8125_() {
        return horizontalDirection;
    }
}
