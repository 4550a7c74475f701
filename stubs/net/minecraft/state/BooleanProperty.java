// Game stand-in: Minecraft 1.15.2.
package net.minecraft.state;

import java.util.Arrays;
import java.util.List;

public class BooleanProperty implements IProperty<Boolean> {
    private final String name;

    public BooleanProperty(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<Boolean> getAllowedValues() {
        return Arrays.asList(true, false);
    }
}
