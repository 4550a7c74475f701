/*
 * Carries the settings for one speleothem placement, a water flag and a rock variant, which
 * SpeleothemFeature passes on to SpeleothemUtils. deserialize reads these settings from a Dynamic,
 * and variantToBlock turns a variant into the default state of its speleothem block.
 */
package com.privedex.speleothems.common.world.gen.feature.feature;

import com.mojang.datafixers.Dynamic;
import com.privedex.speleothems.core.registry.SpeleothemsBlocks;
import com.privedex.speleothems.core.util.SpeleothemUtils;

import net.minecraft.block.BlockState;
import net.minecraft.world.gen.feature.IFeatureConfig;

public class SpeleothemFeatureConfig implements IFeatureConfig {
    public final boolean water;
    /**
     * Null when deserialize met an unknown variant name.
     */
    public final SpeleothemUtils.Variant variant;

    public SpeleothemFeatureConfig(boolean water, SpeleothemUtils.Variant variant) {
        this.water = water;
        this.variant = variant;
    }

    /**
     * An unknown variant name gives a null variant, which matches no cave.
     */
    public static SpeleothemFeatureConfig deserialize(Dynamic<?> dynamic) {
        // A missing water entry reads as false.
        boolean water = dynamic.get("water").asBoolean(false);
        SpeleothemUtils.Variant variant = SpeleothemUtils.Variant.getVariant(dynamic.get("variant").asString(""));
        return new SpeleothemFeatureConfig(water, variant);
    }

    /**
     * Gets the default state of the variant's speleothem block
     */
    public BlockState variantToBlock(SpeleothemUtils.Variant variant) {
        // variant must not be null, since a switch on a null enum throws NullPointerException.
        // STONE, and any other variant without a case, falls to default and gives the stone
        // speleothem.
        switch (variant) {
            case GRANITE:
                return SpeleothemsBlocks.GRANITE_SPELEOTHEM.get().func_176223_P();
            case ANDESITE:
                return SpeleothemsBlocks.ANDESITE_SPELEOTHEM.get().func_176223_P();
            case DIORITE:
                return SpeleothemsBlocks.DIORITE_SPELEOTHEM.get().func_176223_P();
            case SANDSTONE:
                return SpeleothemsBlocks.SANDSTONE_SPELEOTHEM.get().func_176223_P();
            case RED_SANDSTONE:
                return SpeleothemsBlocks.RED_SANDSTONE_SPELEOTHEM.get().func_176223_P();
            case ICE:
                return SpeleothemsBlocks.ICE_SPELEOTHEM.get().func_176223_P();
            case NETHERRACK:
                return SpeleothemsBlocks.NETHERRACK_SPELEOTHEM.get().func_176223_P();
            default:
                return SpeleothemsBlocks.STONE_SPELEOTHEM.get().func_176223_P();
        }
    }
}
