/*
 * Declares the mod's common config. The General constructor defines four values under a "general"
 * section, and the static specPair feeds that constructor to a ForgeConfigSpec builder, yielding
 * both the filled-in General and the finished spec. Speleothems registers commonSpec as the COMMON
 * config, while other code reads current values through the general fields.
 */
package com.privedex.speleothems.core.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.commons.lang3.tuple.Pair;

public class Config {
    // Config Values
    public static class General {
        /**
         * Each ConfigValue is a handle read through get(), so readers see the value from the
         * loaded file. define takes only a default here, so any integer the file holds is
         * accepted.
         */
        public final ForgeConfigSpec.ConfigValue<Integer> maxSpeleothemLength;
        public final ForgeConfigSpec.ConfigValue<Integer> minSpeleothemLength;
        public final ForgeConfigSpec.ConfigValue<Integer> netherLengthOffset;
        public final ForgeConfigSpec.ConfigValue<Boolean> randomizedPlacement;

        public General(ForgeConfigSpec.Builder builder) {
            // push opens the "general" section and the pop at the end closes it; every define
            // between them lands inside that section, so a define placed after pop would sit
            // outside it.
            builder.comment("General Configuration for Speleothems")
                    .push("general");

            maxSpeleothemLength = builder
                    .comment("The maximum length a speleothem can generate. Default is 10")
                    .translation("speleothems.configgui.maxSpeleothemLength")
                    .define("maxSpeleothemLength", 10);

            minSpeleothemLength = builder
                    .comment("The minimum length a speleothem can generate. Default is 2 (Do not go below 1)")
                    .translation("speleothems.configgui.minSpeleothemLength")
                    .define("minSpeleothemLength", 2);

            netherLengthOffset = builder
                    .comment("The amount by which a nether speleothem is bigger than normal ones. Default is 20")
                    .translation("speleothems.configgui.netherLengthOffset")
                    .define("netherLengthOffset", 20);

            randomizedPlacement = builder
                    .comment("If placing speleothems is random or not random. Default is random")
                    .translation("speleothems.configgui.randomizedPlacement")
                    .define("randomizedPlacement", true);

            builder.pop();
        }
    }

    // Forge config stuff
    private static final Pair<General, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(General::new);

    /**
     * These two fields must stay below specPair, because static fields initialize in textual order
     * and specPair would still be null if they ran first.
     */
    public static final ForgeConfigSpec commonSpec = specPair.getRight();
    public static final General general = specPair.getLeft();

    @SubscribeEvent
    public static void onLoad(final ModConfig.Loading configEvent) {

    }

    @SubscribeEvent
    public static void onFileChange(final ModConfig.Reloading configEvent) {

    }
}
