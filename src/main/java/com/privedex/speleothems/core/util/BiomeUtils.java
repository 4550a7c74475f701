/*
 * Attaches configured speleothem features to a Biome passed in by the caller, each at the
 * UNDERGROUND_DECORATION stage through func_203611_a. Every entry configures
 * SpeleothemsFeatures.SPELEOTHEM with a SpeleothemFeatureConfig holding a boolean and a
 * SpeleothemUtils.Variant, then wraps it in a Placement.field_215028_n placement built from a
 * CountRangeConfig. Stone, granite, andesite, diorite, sandstone, red sandstone and ice are each
 * added twice, once with false and once with true, while netherrack is added once with false.
 * Apart from which variants they add, the methods differ only in their CountRangeConfig numbers.
 */
package com.privedex.speleothems.core.util;

import com.privedex.speleothems.common.world.gen.feature.feature.SpeleothemFeatureConfig;
import com.privedex.speleothems.core.registry.SpeleothemsFeatures;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;

public class BiomeUtils {
    /**
     * The four variants here share CountRangeConfig(16, 0, 0, 8): a count of 16, zero bottom and
     * top offsets and a maximum of 8. With two entries per variant, this method adds eight entries
     * to the biome.
     */
    public static void addSpeleothems(Biome biome) {
        // Adds stone speleothems
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SpeleothemsFeatures.SPELEOTHEM.func_225566_b_(new SpeleothemFeatureConfig(false, SpeleothemUtils.Variant.STONE)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(16, 0, 0, 8))));
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SpeleothemsFeatures.SPELEOTHEM.func_225566_b_(new SpeleothemFeatureConfig(true, SpeleothemUtils.Variant.STONE)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(16, 0, 0, 8))));

        // Adds granite speleothems
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SpeleothemsFeatures.SPELEOTHEM.func_225566_b_(new SpeleothemFeatureConfig(false, SpeleothemUtils.Variant.GRANITE)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(16, 0, 0, 8))));
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SpeleothemsFeatures.SPELEOTHEM.func_225566_b_(new SpeleothemFeatureConfig(true, SpeleothemUtils.Variant.GRANITE)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(16, 0, 0, 8))));

        // Adds andesite speleothems
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SpeleothemsFeatures.SPELEOTHEM.func_225566_b_(new SpeleothemFeatureConfig(false, SpeleothemUtils.Variant.ANDESITE)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(16, 0, 0, 8))));
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SpeleothemsFeatures.SPELEOTHEM.func_225566_b_(new SpeleothemFeatureConfig(true, SpeleothemUtils.Variant.ANDESITE)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(16, 0, 0, 8))));

        // Adds diorite speleothems
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SpeleothemsFeatures.SPELEOTHEM.func_225566_b_(new SpeleothemFeatureConfig(false, SpeleothemUtils.Variant.DIORITE)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(16, 0, 0, 8))));
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SpeleothemsFeatures.SPELEOTHEM.func_225566_b_(new SpeleothemFeatureConfig(true, SpeleothemUtils.Variant.DIORITE)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(16, 0, 0, 8))));
    }

    /**
     * Uses CountRangeConfig(16, 0, 0, 16), so the count matches addSpeleothems but the maximum
     * doubles from 8 to 16; addRedSandstoneSpeleothems and addIceSpeleothems use the same numbers.
     */
    public static void addSandstoneSpeleothems(Biome biome) {
        // Adds sandstone speleothems
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SpeleothemsFeatures.SPELEOTHEM.func_225566_b_(new SpeleothemFeatureConfig(false, SpeleothemUtils.Variant.SANDSTONE)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(16, 0, 0, 16))));
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SpeleothemsFeatures.SPELEOTHEM.func_225566_b_(new SpeleothemFeatureConfig(true, SpeleothemUtils.Variant.SANDSTONE)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(16, 0, 0, 16))));
    }

    /**
     * Same shape as addSandstoneSpeleothems; only the Variant changes, while the placement numbers
     * stay 16, 0, 0, 16.
     */
    public static void addRedSandstoneSpeleothems(Biome biome) {
        // Adds red sandstone speleothems
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SpeleothemsFeatures.SPELEOTHEM.func_225566_b_(new SpeleothemFeatureConfig(false, SpeleothemUtils.Variant.RED_SANDSTONE)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(16, 0, 0, 16))));
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SpeleothemsFeatures.SPELEOTHEM.func_225566_b_(new SpeleothemFeatureConfig(true, SpeleothemUtils.Variant.RED_SANDSTONE)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(16, 0, 0, 16))));
    }

    /**
     * Same numbers again; the ICE variant is the only difference from the two sandstone methods.
     */
    public static void addIceSpeleothems(Biome biome) {
        // Adds ice speleothems
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SpeleothemsFeatures.SPELEOTHEM.func_225566_b_(new SpeleothemFeatureConfig(false, SpeleothemUtils.Variant.ICE)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(16, 0, 0, 16))));
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SpeleothemsFeatures.SPELEOTHEM.func_225566_b_(new SpeleothemFeatureConfig(true, SpeleothemUtils.Variant.ICE)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(16, 0, 0, 16))));
    }

    /**
     * The only method with a single entry, passing false alone, and the only one with
     * CountRangeConfig(24, 0, 0, 24): a count of 24 rather than 16 and a maximum of 24, the
     * highest of any variant here.
     */
    public static void addNetherSpeleothem(Biome biome) {
        // Adds netherrack speleothems
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, SpeleothemsFeatures.SPELEOTHEM.func_225566_b_(new SpeleothemFeatureConfig(false, SpeleothemUtils.Variant.NETHERRACK)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(24, 0, 0, 24))));
    }

}
