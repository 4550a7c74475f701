// Game stand-in: Forge 31.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class IForgeRegistry<T extends ForgeRegistryEntry<T>> {
    private final Class<?> superType;
    private final Map<String, T> entries = new LinkedHashMap<>();

    IForgeRegistry(Class<?> superType) {
        this.superType = superType;
    }

    public Class<?> getRegistrySuperType() {
        return superType;
    }

    /**
     * A repeated name silently replaces the earlier entry, where the game throws unless overrides
     * are allowed.
     */
    public void register(T entry) {
        entries.put(entry.getRegistryName(), entry);
    }

    @SafeVarargs
    public final void registerAll(T... entries) {
        for (T entry : entries) {
            register(entry);
        }
    }

    public T getValue(String name) {
        return entries.get(name);
    }

    public Collection<T> getValues() {
        return entries.values();
    }
}
