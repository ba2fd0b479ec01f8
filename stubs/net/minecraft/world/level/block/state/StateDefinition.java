// Stand-in of Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.*;

public record StateDefinition<O, S>(BlockState any) {
	@SuppressWarnings("unchecked")
	public S m_61090_() { return (S) any; }

	public record Builder<O, S>(Set<Property<?>> properties) {
		public Builder() { this(new HashSet<>()); }

		public Builder<O, S> m_61104_(Property<?>... properties) { this.properties.addAll(List.of(properties)); return this; }

		/**
		 * Leaves every property unset; Minecraft picks each one's first value.
		 */
		public StateDefinition<O, S> create() { return new StateDefinition<>(new BlockState(properties, Map.of())); }
	}
}
