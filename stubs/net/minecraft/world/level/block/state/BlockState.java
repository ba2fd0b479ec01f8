// Stand-in of the host (Minecraft 1.20.1), not the real class.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.level.block.state.properties.Property;

/** Values of the block's declared properties; setting another property throws. */
public class BlockState {
    private final Set<Property<?>> properties;
    private final Map<Property<?>, Comparable<?>> values;

    BlockState(Set<Property<?>> properties, Map<Property<?>, Comparable<?>> values) {
        this.properties = properties;
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!properties.contains(property)) {
            throw new IllegalArgumentException("Property not declared by the block");
        }
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(properties, changed);
    }
}
