// Game stand-in: Minecraft 1.15.2.
package net.minecraft.state;

import java.util.List;

public interface IProperty<T> {
    String getName();

    List<T> getAllowedValues();
}
