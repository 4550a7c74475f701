// Game stand-in: Forge 31.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.Feature;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>(Block.class);
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(Item.class);
    public static final IForgeRegistry<Feature<?>> FEATURES = new IForgeRegistry<>(Feature.class);
    public static final IForgeRegistry<Biome> BIOMES = new IForgeRegistry<>(Biome.class);

    static {
        // Only six biomes, each starting with no features, unlike the game's biomes.
        BIOMES.registerAll(new Biome(Biome.Category.PLAINS).setRegistryName("minecraft:plains"),
                new Biome(Biome.Category.DESERT).setRegistryName("minecraft:desert"),
                new Biome(Biome.Category.MESA).setRegistryName("minecraft:badlands"),
                new Biome(Biome.Category.ICY).setRegistryName("minecraft:snowy_tundra"),
                new Biome(Biome.Category.NETHER).setRegistryName("minecraft:nether"),
                new Biome(Biome.Category.THEEND).setRegistryName("minecraft:the_end"));
    }
}
