// Game stand-in: Forge 31.
package net.minecraftforge.registries;

import net.minecraftforge.fml.ModLoadingContext;

public abstract class ForgeRegistryEntry<V> {
    private String registryName;

    /** A name without a namespace takes the one of the mod being loaded. */
    @SuppressWarnings("unchecked")
    public final V setRegistryName(String name) {
        registryName = name.contains(":") ? name : ModLoadingContext.get().getActiveNamespace() + ":" + name;
        return (V) this;
    }

    public final String getRegistryName() {
        return registryName;
    }
}
