/*
 * Holds the single speleothem feature, registers it during the Feature registry event on the mod
 * bus, and exposes generateFeatures so common setup can hand off to SpeleothemFeature.addFeature.
 */
package com.privedex.speleothems.core.registry;

import com.privedex.speleothems.common.world.gen.feature.feature.SpeleothemFeature;
import com.privedex.speleothems.common.world.gen.feature.feature.SpeleothemFeatureConfig;

import net.minecraft.world.gen.feature.Feature;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD,
        modid = "speleothems")
public class SpeleothemsFeatures {

    /**
     * Created at class load with SpeleothemFeatureConfig::deserialize as its config reader;
     * BiomeUtils configures this same instance, so it must be the object passed to registerAll.
     */
    public static Feature SPELEOTHEM = new SpeleothemFeature(SpeleothemFeatureConfig::deserialize).setRegistryName("speleothem");

    @SubscribeEvent
    public static void registerFeatures(RegistryEvent.Register<Feature<?>> event) {
        event.getRegistry().registerAll(
                SPELEOTHEM
        );
    }

    public static void generateFeatures() {
        SpeleothemFeature.addFeature();
    }

}
