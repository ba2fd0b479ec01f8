// Stand-in of the host (Minecraft 1.20.1), not the real class.
package net.minecraft.client;

public class Options {
    /** The inventory key, E by default. */
    public final KeyMapping f_92092_ = new KeyMapping(69);
}
