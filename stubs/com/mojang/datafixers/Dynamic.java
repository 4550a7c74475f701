// Game stand-in: DataFixerUpper, as Minecraft 1.15.2 ships it.
package com.mojang.datafixers;

import java.util.Map;

public class Dynamic<T> {
    private final T value;

    public Dynamic(T value) {
        this.value = value;
    }

    public OptionalDynamic<T> get(String key) {
        // Reads Java Maps directly, not through the library's DynamicOps.
        return new OptionalDynamic<>(value instanceof Map ? ((Map<?, ?>) value).get(key) : null);
    }
}
