// Game stand-in: Minecraft 1.15.2.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
}
