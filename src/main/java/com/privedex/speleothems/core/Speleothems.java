/*
 * Bootstraps the mod: the constructor hooks the deferred item and block registers and the common
 * config spec onto the mod event bus, registers the instance on the Forge event bus, and defers
 * feature generation to common setup. Because common setup fires after the registry events,
 * SpeleothemsFeatures.generateFeatures runs only once the feature object it relies on has been
 * registered.
 */
package com.privedex.speleothems.core;

import com.privedex.speleothems.core.config.Config;
import com.privedex.speleothems.core.registry.SpeleothemsBlocks;
import com.privedex.speleothems.core.registry.SpeleothemsFeatures;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("speleothems")
@Mod.EventBusSubscriber(modid = "speleothems")
public class Speleothems {

    public static final String MODID = "speleothems";

    public Speleothems() {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        SpeleothemsBlocks.ITEMS.register(eventBus);
        SpeleothemsBlocks.BLOCKS.register(eventBus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.commonSpec);

        MinecraftForge.EVENT_BUS.register(this);

        eventBus.addListener(this::setupCommon);
    }

    private void setupCommon(final FMLCommonSetupEvent event) {
        SpeleothemsFeatures.generateFeatures();
    }
}
