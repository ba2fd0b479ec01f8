// Stand-in of Minecraft.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class MultiBufferSource {
    public final List<Component> nameTags = new ArrayList<>();
}
