// Stand-in of the host (Minecraft 1.20.1), not the real class.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public record Key(int value) {
    }

    public static Key m_84827_(int keyCode, int scanCode) {
        return new Key(keyCode);
    }
}
