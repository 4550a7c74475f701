// Game stand-in: Minecraft 1.15.2.
package net.minecraft.block;

public class OreBlock extends Block {
    public OreBlock(Block.Properties properties) {
        super(properties);
    }
}
