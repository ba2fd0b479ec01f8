// Stand-in of Minecraft.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.*;

public record VoxelShape(AABB m_83215_) { }
