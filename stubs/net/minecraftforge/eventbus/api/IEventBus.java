// Stand-in of Forge.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.*;

public class IEventBus {
	private final List<Consumer<Object>> listeners = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public <T> void addListener(Consumer<T> listener) { listeners.add((Consumer<Object>) listener); }

	/**
	 * Every listener gets every event type.
	 */
	public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
