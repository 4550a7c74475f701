// Game stand-in: Minecraft 1.15.2.
package net.minecraft.block;

public class DoublePlantBlock extends Block {
    public DoublePlantBlock(Block.Properties properties) {
        super(properties);
    }
}
