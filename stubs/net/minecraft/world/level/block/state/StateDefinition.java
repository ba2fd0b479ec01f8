// Stand-in of the host (Minecraft 1.20.1), not the real class.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.level.block.state.properties.Property;

/** The properties a block's states hold; any() is the state with none of them set yet. */
public class StateDefinition<O, S> {
    private final BlockState any;

    StateDefinition(Set<Property<?>> properties) {
        this.any = new BlockState(properties, new HashMap<>());
    }

    @SuppressWarnings("unchecked")
    public S m_61090_() {
        return (S) any;
    }

    public static class Builder<O, S> {
        final Set<Property<?>> properties = new HashSet<>();

        public Builder<O, S> m_61104_(Property<?>... properties) {
            this.properties.addAll(List.of(properties));
            return this;
        }

        public StateDefinition<O, S> create() {
            return new StateDefinition<>(properties);
        }
    }
}
