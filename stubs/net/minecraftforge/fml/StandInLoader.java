// Game stand-in: the loader of Forge 31, and a test chunk to decorate.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class StandInLoader {
    // Once a run: registers the subscribers of the mod mods.toml lists, builds it, posts the registry events, loads
    // its configs from gameDir/config and posts common setup.
    public static void load(Path gameDir) throws Exception {
        URL modsToml = StandInLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        String modId = TomlFormat.instance().createParser().parse(modsToml).<List<Config>>get("mods").get(0).get("modId");
        ModLoadingContext.get().activeNamespace = modId;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Path classes = Paths.get(modsToml.toURI()).getParent().getParent();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes)) {
            files = walk.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
        }
        Class<?> modClass = null;
        for (Path file : files) {
            String name = classes.relativize(file).toString().replace(File.separatorChar, '.');
            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, StandInLoader.class.getClassLoader());
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
            modClass = type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId) ? type : modClass;
        }
        modClass.getConstructor().newInstance();
        // Only three registries get events here; the game fires one for each registry, blocks
        // first and items next.
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.FEATURES));
        loadConfigs(gameDir);
        modBus.post(new FMLCommonSetupEvent());
    }

    public static void loadConfigs(Path gameDir) throws IOException {
        for (ModConfig config : ModLoadingContext.get().configs) {
            Path file = configFile(gameDir, config);
            Files.createDirectories(file.getParent());
            CommentedFileConfig data = CommentedFileConfig.of(file, TomlFormat.instance());
            data.load();
            // No ModConfig.Loading event follows, where the game posts one to the mod after each
            // config loads.
            config.getSpec().setConfig(data);
            data.save();
        }
    }

    private static Path configFile(Path gameDir, ModConfig config) {
        return gameDir.resolve("config").resolve(config.getFileName());
    }

    public static World testChunk(Block rock, long seed) {
        World world = new World(false, new Random(seed));
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = 0; y < 64; y++) {
                    boolean cave = y >= 20 && y < (x < 8 ? 23 + x : 28);
                    Block block = !cave ? rock : x < 8 ? Blocks.field_201941_jj : Blocks.field_150355_j;
                    world.func_180501_a(new BlockPos(x, y, z), block.func_176223_P(), 2);
                }
            }
        }
        return world;
    }

    /**
     * Features share the world's random and get a null generator, where the game reseeds the
     * random for each feature from the world seed, its index and its stage.
     */
    public static void decorate(Biome biome, World world) {
        for (ConfiguredFeature<?, ?> entry : biome.func_203607_a(GenerationStage.Decoration.UNDERGROUND_DECORATION)) {
            entry.func_222734_a(world, null, world.field_73012_v, new BlockPos(0, 0, 0));
        }
    }

    public static void main(String[] args) throws Exception {
        Biome biome = ForgeRegistries.BIOMES.getValue("minecraft:" + args[0]);
        Block rock = null;
        for (Field field : Blocks.class.getFields()) {
            Block block = (Block) field.get(null);
            rock = block.getRegistryName().equals("minecraft:" + args[1]) ? block : rock;
        }
        if (biome == null || rock == null) {
            System.out.println("Unknown " + (biome == null ? "biome " + args[0] : "rock " + args[1]));
            System.exit(1);
        }
        Path gameDir = Paths.get("run");
        load(gameDir);
        ForgeRegistries.BLOCKS.getValues().forEach(block -> System.out.println("block " + block.getRegistryName()));
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            System.out.println("item " + item.getRegistryName() + " in tab " + item.getGroup());
        }
        ForgeRegistries.FEATURES.getValues().forEach(feature -> System.out.println("feature " + feature.getRegistryName()));
        for (ModConfig config : ModLoadingContext.get().configs) {
            Path file = configFile(gameDir, config);
            System.out.println("config " + file);
            Files.readAllLines(file).stream().filter(line -> !line.trim().startsWith("#")).forEach(System.out::println);
        }
        System.out.println(biome.func_203607_a(GenerationStage.Decoration.UNDERGROUND_DECORATION).size() + " underground decoration entries");
        World world = testChunk(rock, Long.parseLong(args[2]));
        decorate(biome, world);
        int count = 0;
        for (int i = 0; i < 16 * 16 * 256; i++) {
            BlockPos pos = new BlockPos(i / 4096, i % 256, i / 256 % 16);
            if (world.func_180495_p(pos).func_177230_c().getRegistryName().startsWith(ModLoadingContext.get().activeNamespace)) {
                System.out.println(pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p() + " " + world.func_180495_p(pos));
                count++;
            }
        }
        System.out.println(count + " speleothem blocks placed");
    }
}
