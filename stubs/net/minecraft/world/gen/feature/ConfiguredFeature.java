// Game stand-in: Minecraft 1.15.2.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
    public final F feature;
    public final FC config;
    private final ConfiguredPlacement<?> placement;

    ConfiguredFeature(F feature, FC config, ConfiguredPlacement<?> placement) {
        this.feature = feature;
        this.config = config;
        this.placement = placement;
    }

    public ConfiguredFeature<FC, F> func_227228_a_(ConfiguredPlacement<?> placement) {
        return new ConfiguredFeature<>(feature, config, placement);
    }

    /**
     * With a placement, runs the feature at each position and returns true if any run placed; the
     * game wraps this in a decorated feature instead.
     */
    public boolean func_222734_a(IWorld world, ChunkGenerator<?> generator, Random random, BlockPos pos) {
        if (placement == null) {
            return feature.func_212245_a(world, generator, random, pos, config);
        }
        boolean placed = false;
        for (BlockPos position : placement.getPositions(random, pos)) {
            placed |= feature.func_212245_a(world, generator, random, position, config);
        }
        return placed;
    }
}
