// Stand-in of the host (Minecraft 1.20.1), not the real class.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    public static final DirectionProperty f_61374_ = new DirectionProperty();
}
