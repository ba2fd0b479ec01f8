// Stand-in of Minecraft.
package net.minecraft.client.gui;

import net.minecraft.network.chat.*;

public class Font {
	/**
	 * Six per character; Minecraft sums glyph widths.
	 */
	public int m_92852_(Component text) { return 6 * text.getString().length(); }
}
