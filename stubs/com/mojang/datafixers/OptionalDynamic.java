// Game stand-in: DataFixerUpper, as Minecraft 1.15.2 ships it.
package com.mojang.datafixers;

public class OptionalDynamic<T> {
    private final Object value;

    OptionalDynamic(Object value) {
        this.value = value;
    }

    public boolean asBoolean(boolean defaultValue) {
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public String asString(String defaultValue) {
        return value instanceof String ? (String) value : defaultValue;
    }
}
