// Stand-in of the host (Minecraft 1.20.1), not the real class.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    /** Six pixels a character. */
    public int m_92852_(Component text) {
        return 6 * text.getString().length();
    }
}
