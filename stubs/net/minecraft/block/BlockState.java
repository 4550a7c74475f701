// Game stand-in: Minecraft 1.15.2.
package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.state.IProperty;
import net.minecraft.util.IStringSerializable;

public class BlockState {
    private final Block block;
    private final Map<IProperty<?>, Object> values;

    public BlockState(Block block, Map<IProperty<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public Block func_177230_c() {
        return block;
    }

    public <T, V extends T> BlockState func_206870_a(IProperty<T> property, V value) {
        func_177229_b(property);
        // Always builds a new state and never checks allowed values, unlike the game, which
        // returns a shared state or throws.
        Map<IProperty<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_177229_b(IProperty<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot use property " + property.getName() + " as it does not exist in " + block.getRegistryName());
        }
        return (T) values.get(property);
    }

    public boolean func_196958_f() {
        return block instanceof AirBlock;
    }

    @Override
    public String toString() {
        return block.getRegistryName() + values.entrySet().stream().map(e -> e.getKey().getName() + "="
                + (e.getValue() instanceof IStringSerializable ? ((IStringSerializable) e.getValue()).func_176610_l() : e.getValue()))
                .collect(Collectors.joining(",", "[", "]"));
    }
}
