// Game stand-in: Minecraft 1.15.2.
package net.minecraft.block;

import net.minecraft.state.StateContainer;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
    private final StateContainer<Block, BlockState> stateContainer;
    private BlockState defaultState;

    public Block(Block.Properties properties) {
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>();
        func_206840_a(builder);
        stateContainer = new StateContainer<>(new BlockState(this, builder.values));
        defaultState = stateContainer.func_177621_b();
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    protected final void func_180632_j(BlockState state) {
        defaultState = state;
    }

    public final BlockState func_176223_P() {
        return defaultState;
    }

    public StateContainer<Block, BlockState> func_176194_O() {
        return stateContainer;
    }

    public static class Properties {
        /**
         * Ignores the given block, unlike the game, which copies its properties.
         */
        public static Properties func_200950_a(Block block) {
            return new Properties();
        }
    }
}
