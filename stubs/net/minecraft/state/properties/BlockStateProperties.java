// Game stand-in: Minecraft 1.15.2.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;

public class BlockStateProperties {
    public static final BooleanProperty field_208198_y = new BooleanProperty("waterlogged");
}
