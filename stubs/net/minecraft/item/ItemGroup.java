// Game stand-in: Minecraft 1.15.2.
package net.minecraft.item;

/**
 * Minecraft's ItemGroup is abstract; this one is not.
 */
public class ItemGroup {
    public static final ItemGroup field_78031_c = new ItemGroup("decorations");

    private final String name;

    private ItemGroup(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
