// Stand-in of Minecraft.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public record Key(int value) { }

	/**
	 * Ignores scanCode, which Minecraft uses when keyCode is -1.
	 */
	public static Key m_84827_(int keyCode, int scanCode) { return new Key(keyCode); }
}
