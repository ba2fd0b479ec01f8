// Stand-in of Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;

public record KeyMapping(InputConstants.Key key) {
	/**
	 * Compares keys only; Forge also checks context and modifiers.
	 */
	public boolean isActiveAndMatches(InputConstants.Key key) { return this.key.equals(key); }
}
