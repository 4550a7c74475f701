// Game stand-in: Minecraft 1.15.2.
package net.minecraft.block;

public class AirBlock extends Block {
    public AirBlock(Block.Properties properties) {
        super(properties);
    }
}
