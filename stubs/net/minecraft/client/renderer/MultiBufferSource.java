// Stand-in of Minecraft.
package net.minecraft.client.renderer;

import java.util.*;

import net.minecraft.network.chat.*;

/**
 * Collects name tags instead of handing out buffers.
 */
public class MultiBufferSource {
	public final List<Component> nameTags = new ArrayList<>();
}
