// Stand-in of the host (Minecraft 1.20.1), not the real class.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL
}
