// Stand-in of the host (Minecraft 1.20.1), not the real class.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

/** A single box. */
public class VoxelShape {
    private final AABB box;

    VoxelShape(AABB box) {
        this.box = box;
    }

    public AABB m_83215_() {
        return box;
    }
}
