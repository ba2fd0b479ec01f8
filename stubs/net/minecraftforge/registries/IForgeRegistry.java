// Stand-in of the host (Forge 47), not the real class.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** Entries by name. */
public class IForgeRegistry<V> {
    final Map<ResourceLocation, V> entries = new HashMap<>();

    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }
}
