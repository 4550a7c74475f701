// Game stand-in: Minecraft 1.15.2.
package net.minecraft.block;

public class FlowerBlock extends Block {
    /**
     * Minecraft's FlowerBlock constructor also takes an effect and its duration.
     */
    public FlowerBlock(Block.Properties properties) {
        super(properties);
    }
}
