// Stand-in of the host (Forge 47), not the real class.
package net.minecraftforge.registries;

import java.util.function.Supplier;

/** Holds its entry once the registry has made it. */
public class RegistryObject<T> implements Supplier<T> {
    T value;

    @Override
    public T get() {
        return value;
    }
}
