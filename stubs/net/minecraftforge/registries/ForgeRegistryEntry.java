// Game stand-in: Forge 31.
package net.minecraftforge.registries;

import net.minecraftforge.fml.ModLoadingContext;

public abstract class ForgeRegistryEntry<V> {
    private String registryName;

    /**
     * A second call overwrites the name here; the game throws.
     */
    @SuppressWarnings("unchecked")
    public final V setRegistryName(String name) {
        registryName = name.contains(":") ? name : ModLoadingContext.get().getActiveNamespace() + ":" + name;
        return (V) this;
    }

    public final String getRegistryName() {
        return registryName;
    }
}
