package com.privedex.speleothems.common.world.gen.feature.feature;

import com.mojang.datafixers.Dynamic;
import com.privedex.speleothems.common.block.SpeleothemBlock;
import com.privedex.speleothems.core.config.Config;
import com.privedex.speleothems.core.util.BiomeUtils;
import com.privedex.speleothems.core.util.SpeleothemUtils;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;
import net.minecraftforge.registries.ForgeRegistries;

public class SpeleothemFeature extends Feature<SpeleothemFeatureConfig> {

    public SpeleothemFeature(Function<Dynamic<?>, ? extends SpeleothemFeatureConfig> configFactory) {
        super(configFactory);
    }

    /**
     * Adds to every biome the speleothems of its category. The end gets none.
     */
    public static void addFeature() {
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            switch (biome.func_201856_r()) {
                case NETHER:
                    BiomeUtils.addNetherSpeleothem(biome);
                    break;
                case THEEND:
                    break;
                case DESERT:
                    BiomeUtils.addSpeleothems(biome);
                    BiomeUtils.addSandstoneSpeleothems(biome);
                    break;
                case MESA:
                    BiomeUtils.addSpeleothems(biome);
                    BiomeUtils.addRedSandstoneSpeleothems(biome);
                    break;
                case ICY:
                    BiomeUtils.addSpeleothems(biome);
                    BiomeUtils.addIceSpeleothems(biome);
                    break;
                default:
                    BiomeUtils.addSpeleothems(biome);
            }
        }
    }

    /**
     * Grows a stalagmite from the cave floor and a stalactite from its ceiling at the x and z of
     * pos, or a full column when the cave is five blocks tall.
     */
    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, SpeleothemFeatureConfig config) {
        int x = pos.func_177958_n();
        int z = pos.func_177952_p();
        int lowerLength = SpeleothemUtils.getLowerLength(worldIn, x, z, config.water, config.variant);
        if (lowerLength == 0) {
            return false;
        }
        BlockPos lower = SpeleothemUtils.getCavePositionLower(worldIn, x, z, config.water, config.variant);
        if (lowerLength == 4) {
            for (int runs = 0; runs <= 4; runs++) {
                SpeleothemUtils.placeFullSpeleothem(worldIn, lower.func_177981_b(runs), config, runs);
            }
            return true;
        }
        int upperLength = SpeleothemUtils.getUpperLength(worldIn, x, z, config.water, config.variant);
        BlockPos upper = SpeleothemUtils.getCavePositionUpper(worldIn, x, z, config.water, config.variant);
        int lowerPart = getLength(lowerLength, config, rand);
        // The stalactite stops short of the stalagmite, so neither overwrites the other
        return placeColumn(worldIn, lower, 1, lowerPart, config)
                | placeColumn(worldIn, upper, -1, Math.min(getLength(upperLength, config, rand), upperLength - lowerPart), config);
    }

    /**
     * Picks how much of the measured length grows, capped by maxSpeleothemLength, raised by
     * netherLengthOffset in the nether.
     */
    private static int getLength(int length, SpeleothemFeatureConfig config, Random rand) {
        int partial = Config.general.randomizedPlacement.get() ? SpeleothemUtils.getPartialLength(length, rand) : length / 2;
        int cap = Config.general.maxSpeleothemLength.get();
        if (config.variant == SpeleothemUtils.Variant.NETHERRACK) {
            cap += Config.general.netherLengthOffset.get();
        }
        partial = Math.min(partial, length);
        return Math.min(partial, cap);
    }

    /**
     * Places length blocks from start, one step up or down each, tapering away from the rock: large
     * first, small last, medium between.
     */
    private static boolean placeColumn(IWorld worldIn, BlockPos start, int step, int length, SpeleothemFeatureConfig config) {
        for (int i = 0; i < length; i++) {
            SpeleothemBlock.Size size = i == length - 1 ? SpeleothemBlock.Size.SMALL : i == 0 ? SpeleothemBlock.Size.LARGE : SpeleothemBlock.Size.MEDIUM;
            SpeleothemUtils.placeSpeleothem(worldIn, start.func_177981_b(i * step), size, config);
        }
        return length > 0;
    }
}
