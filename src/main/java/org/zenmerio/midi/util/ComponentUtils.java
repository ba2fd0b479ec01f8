/*
 * Shorthands that make a translated component from a language key, or a literal component from
 * plain text.
 */
package org.zenmerio.midi.util;

import net.minecraft.network.chat.*;

public class ComponentUtils {
	public static Component translatable(String key) {
		return Component.m_237115_(key);
	}

	public static Component literal(String text) {
		return Component.m_237113_(text);
	}
}
