// Game stand-in: Minecraft 1.15.2.
package net.minecraft.block;

public class LeavesBlock extends Block {
    public LeavesBlock(Block.Properties properties) {
        super(properties);
    }
}
