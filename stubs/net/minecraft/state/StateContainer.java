// Game stand-in: Minecraft 1.15.2.
package net.minecraft.state;

import java.util.LinkedHashMap;
import java.util.Map;

public class StateContainer<O, S> {
    private final S baseState;

    public StateContainer(S baseState) {
        this.baseState = baseState;
    }

    /**
     * Keeps only one base state; the game holds every combination.
     */
    public S func_177621_b() {
        return baseState;
    }

    public static class Builder<O, S> {
        public final Map<IProperty<?>, Object> values = new LinkedHashMap<>();

        public Builder<O, S> func_206894_a(IProperty<?>... properties) {
            for (IProperty<?> property : properties) {
                values.put(property, property.getAllowedValues().get(0));
            }
            return this;
        }
    }
}
