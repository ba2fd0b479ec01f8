// Stand-in of Forge.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> { }
