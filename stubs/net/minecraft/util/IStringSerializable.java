// Game stand-in: Minecraft 1.15.2.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
