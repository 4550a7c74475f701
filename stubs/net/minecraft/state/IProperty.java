// Game stand-in: Minecraft 1.15.2.
package net.minecraft.state;

import java.util.List;

public interface IProperty<T> {
    String getName();

    /** The values a state may hold; a block's first state holds the first. */
    List<T> getAllowedValues();
}
