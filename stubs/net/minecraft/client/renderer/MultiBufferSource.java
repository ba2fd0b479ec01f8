// Stand-in of the host (Minecraft 1.20.1), not the real class.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

/** Draws no pixels; records the name tags drawn into it. */
public class MultiBufferSource {
    public final List<Component> nameTags = new ArrayList<>();
}
