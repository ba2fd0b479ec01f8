// Stand-in of Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.*;

public record BlockState(Set<Property<?>> properties, Map<Property<?>, Comparable<?>> values) {
	/**
	 * Null for an unset property, where Minecraft throws.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) { return (T) values.get(property); }

	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		if (!properties.contains(property)) throw new IllegalArgumentException("Undeclared property");
		Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(properties, changed);
	}
}
