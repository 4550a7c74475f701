// Game stand-in: Forge 31.
package net.minecraftforge.fml;

import java.util.Objects;

import net.minecraftforge.registries.IForgeRegistry;

public class RegistryObject<T> {
    private final String name;
    private final IForgeRegistry<?> registry;

    public RegistryObject(String name, IForgeRegistry<?> registry) {
        this.name = name;
        this.registry = registry;
    }

    /**
     * Looks the name up on every call; the game holds a reference it refreshes.
     */
    @SuppressWarnings("unchecked")
    public T get() {
        return (T) Objects.requireNonNull(registry.getValue(name), "Registry Object not present: " + name);
    }
}
