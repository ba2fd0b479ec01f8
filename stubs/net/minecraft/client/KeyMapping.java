// Stand-in of the host (Minecraft 1.20.1), not the real class.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    private final InputConstants.Key key;

    public KeyMapping(int keyCode) {
        this.key = new InputConstants.Key(keyCode);
    }

    public boolean isActiveAndMatches(InputConstants.Key key) {
        return this.key.equals(key);
    }
}
