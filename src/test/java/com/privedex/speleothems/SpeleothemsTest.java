/*
 * Checks the mod against StandInLoader, whose setup runs once, after one extra block with no item
 * is registered. The tests cover registries, asset files and language keys for every variant, and
 * the decoration entries of each biome category. They also place speleothems in test worlds and
 * read them back column by column, and they cover config edits, deserializing and the MiscUtils
 * and SpeleothemUtils helpers. gameDir and the registries are shared by all tests, so the config
 * test restores the default file when it is done.
 */
package com.privedex.speleothems;

import static com.privedex.speleothems.common.block.SpeleothemBlock.SIZE;
import static com.privedex.speleothems.common.block.SpeleothemBlock.WATERLOGGED;
import static com.privedex.speleothems.core.util.SpeleothemUtils.*;
import static com.privedex.speleothems.core.util.SpeleothemUtils.Variant.*;
import static net.minecraft.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.datafixers.Dynamic;
import com.privedex.speleothems.common.block.SpeleothemBlock;
import com.privedex.speleothems.common.world.gen.feature.feature.SpeleothemFeatureConfig;
import com.privedex.speleothems.core.registry.SpeleothemsBlocks;
import com.privedex.speleothems.core.registry.SpeleothemsFeatures;
import com.privedex.speleothems.core.util.MiscUtils;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.*;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpeleothemsTest {
    /**
     * Static, so JUnit makes one directory for the whole class; load and
     * editedConfigChangesWhatIsPlaced both work in it.
     */
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void load() throws Exception {
        // Registered ahead of StandInLoader.load; loadsBlocksItemsAndFeature then expects this
        // block in the block registry and no item under its name.
        SpeleothemsBlocks.registerBlockNoItem("bare_speleothem", () -> new SpeleothemBlock(Block.Properties.func_200950_a(field_150348_b)));
        StandInLoader.load(gameDir);
    }

    @Test
    void loadsBlocksItemsAndFeature() throws Exception {
        // Read once, then searched below for a "block.speleothems.<name>": " entry for each
        // variant.
        String lang = Files.readString(Path.of(getClass().getResource("/assets/speleothems/lang/en_us.json").toURI()));
        for (Variant variant : Variant.values()) {
            String name = variant.getName() + "_speleothem";
            BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue("speleothems:" + name);
            assertSame(ForgeRegistries.BLOCKS.getValue("speleothems:" + name), item.getBlock());
            // Every speleothem item must be in the field_78031_c group.
            assertSame(ItemGroup.field_78031_c, item.getGroup());
            BlockState state = item.getBlock().func_176223_P();
            assertFalse(state.func_177229_b(WATERLOGGED));
            // Setting SIZE and reading it back only works because SIZE is a property of the state;
            // otherwise func_206870_a would throw.
            assertEquals(SpeleothemBlock.Size.SMALL, state.func_206870_a(SIZE, SpeleothemBlock.Size.SMALL).func_177229_b(SIZE));
            for (String path : List.of("blockstates/", "models/block/", "models/item/")) {
                assertNotNull(getClass().getResource("/assets/speleothems/" + path + name + ".json"), path + name);
            }
            assertTrue(lang.contains("\"block.speleothems." + name + "\": \""), name);
        }
        assertNotNull(ForgeRegistries.BLOCKS.getValue("speleothems:bare_speleothem"));
        assertNull(ForgeRegistries.ITEMS.getValue("speleothems:bare_speleothem"));
        assertSame(SpeleothemsFeatures.SPELEOTHEM, ForgeRegistries.FEATURES.getValue("speleothems:speleothem"));
    }

    @Test
    void biomesGetTheEntriesOfTheirCategory() {
        // Expected entry counts are 8 for plains, 10 each for desert, badlands and snowy tundra, 1
        // for the nether and 0 for the end, matching the category switch in
        // SpeleothemFeature.addFeature.
        assertEquals(List.of(8, 10, 10, 10, 1, 0), Stream.of("plains", "desert", "badlands", "snowy_tundra", "nether", "the_end")
                .map(biome -> entries(biome).size()).collect(Collectors.toList()));
        assertTrue(entries("desert").contains(SANDSTONE) && entries("badlands").contains(RED_SANDSTONE));
        assertTrue(entries("snowy_tundra").contains(ICE) && !entries("plains").contains(ICE));
        assertEquals(List.of(NETHERRACK), entries("nether"));
    }

    @Test
    void decoratingGrowsSpeleothemsInCaves() {
        World world = StandInLoader.testChunk(field_150348_b, 2);
        StandInLoader.decorate(ForgeRegistries.BIOMES.getValue("minecraft:plains"), world);
        Set<String> found = new HashSet<>();
        // Visits each x and z of the chunk at y 20 to 27, with x = i / 128, y = 20 + i % 8 and z =
        // i / 8 % 16; for example, i = 1000 reads (7, 20, 13). Values of i below 1024 cover x 0 to
        // 7, which are taken as the dry half.
        for (int i = 0; i < 16 * 16 * 8; i++) {
            BlockState state = world.func_180495_p(new BlockPos(i / 128, 20 + i % 8, i / 8 % 16));
            if (state.func_177230_c() == SpeleothemsBlocks.STONE_SPELEOTHEM.get()) {
                found.add((i < 1024 ? "dry " : "flooded ") + state.func_177229_b(WATERLOGGED));
            }
            // Records each column's sizes keyed by x; the set drops the repeats made for every y.
            found.add(i / 128 + " " + column(world, i / 128, i / 8 % 16));
        }
        // A speleothem in the flooded half must always be waterlogged.
        assertFalse(found.contains("flooded false"));
        // Column x 2 must hold the five-piece full column that func_212245_a builds when the lower
        // length is 4.
        assertTrue(found.containsAll(List.of("dry false", "flooded true", "2 large medium small medium large")), found.toString());
    }

    @Test
    void editedConfigChangesWhatIsPlaced() throws Exception {
        Path file = gameDir.resolve("config/speleothems-common.toml");
        String defaults = Files.readString(file);
        // Confirms that the text the replace below looks for is present, so the edit cannot
        // silently do nothing.
        assertTrue(defaults.contains("maxSpeleothemLength = 10") && defaults.contains("#The minimum length a speleothem can generate."));
        try {
            // Turning every true setting false also makes getLength take length / 2 instead of a
            // random partial length.
            Files.writeString(file, defaults.replace("maxSpeleothemLength = 10", "maxSpeleothemLength = 2").replace("= true", "= false"));
            StandInLoader.loadConfigs(gameDir);
            // Half of the 8 blocks measured each way, capped at 2, or at 2 + 20 in the nether
            assertEquals("large small small large", column(place(field_150348_b, 6, STONE), 6, 0));
            // Traced for netherrack: the cap is 22, so the stalagmite keeps 4 (large, medium,
            // medium, small), and the stalactite keeps min(4, 8 - 4) = 4 and mirrors it.
            assertEquals("large medium medium small small medium medium large", column(place(field_150424_aL, 6, NETHERRACK), 6, 0));
        } finally {
            // Restores the defaults and reloads them even if an assertion failed, so the other
            // tests sharing gameDir see the default config.
            Files.writeString(file, defaults);
            StandInLoader.loadConfigs(gameDir);
        }
    }

    @Test
    void deserializeReadsWaterAndVariant() {
        SpeleothemFeatureConfig config = SpeleothemFeatureConfig.deserialize(new Dynamic<>(Map.of("water", true, "variant", "ice")));
        assertTrue(config.water);
        assertEquals(ICE, config.variant);
        // Without a water key the flag is false, and "marble" names no variant.
        config = SpeleothemFeatureConfig.deserialize(new Dynamic<>(Map.of("variant", "marble")));
        assertFalse(config.water);
        assertNull(config.variant);
        // A null variant places nothing, so the column reads empty.
        assertEquals("", column(place(field_150348_b, 6, null), 6, 0));
    }

    @Test
    void isTrueGroundLooksAtTheBlockBelow() {
        World world = new World(false, new Random(1));
        BlockPos pos = new BlockPos(0, 10, 0);
        // With nothing set below, then stone, then leaves, only stone counts as true ground.
        assertFalse(MiscUtils.isTrueGround(world, pos));
        world.func_180501_a(pos.func_177977_b(), field_150348_b.func_176223_P(), 2);
        assertTrue(MiscUtils.isTrueGround(world, pos));
        world.func_180501_a(pos.func_177977_b(), new LeavesBlock(new Block.Properties()).func_176223_P(), 2);
        assertFalse(MiscUtils.isTrueGround(world, pos));
    }

    @Test
    void teleportBlockMovesOnTheServerAndShowsParticlesOnTheClient() {
        BlockPos center = new BlockPos(0, 64, 0);
        BlockState state = SpeleothemsBlocks.ICE_SPELEOTHEM.get().func_176223_P();
        // Runs once as the server (false) and once as the client (true).
        for (boolean remote : new boolean[] {false, true}) {
            World world = new World(remote, new Random(1));
            world.func_180501_a(center, state, 2);
            MiscUtils.teleportBlock(state, world, center);
            int found = 0;
            // Scans a 32 by 32 by 16 box around center, with dx = i % 32 - 16, dy = i / 1024 - 8
            // and dz = i / 32 % 32 - 16; for example, i = 1057 gives (-15, -7, -15).
            for (int i = 0; i < 32 * 32 * 16; i++) {
                found += world.func_180495_p(center.func_177982_a(i % 32 - 16, i / 1024 - 8, i / 32 % 32 - 16)) == state ? 1 : 0;
            }
            // On the server the block leaves center and exactly one copy remains in the box; on
            // the client it stays put and 128 particles of field_197599_J appear instead.
            assertEquals(remote, world.func_180495_p(center) == state);
            assertEquals(1, found);
            assertEquals(remote ? 128 : 0, world.particles.stream().filter(p -> p == ParticleTypes.field_197599_J).count());
        }
    }

    @Test
    void checkCavePosMatchesEachVariantsRock() {
        // rocks[i] is the rock of the variant with ordinal i, so this array must follow the order
        // of Variant's constants.
        Block[] rocks = {field_150348_b, field_196650_c, field_196656_g, field_196654_e, field_150322_A, field_180395_cM, field_150403_cj, field_150424_aL};
        Block ore = new OreBlock(new Block.Properties());
        for (Variant variant : Variant.values()) {
            // Sandstone, red sandstone and ice caves also accept ore and stone, stone caves accept
            // only stone among these, and every other variant accepts only its own rock.
            boolean shared = variant == SANDSTONE || variant == RED_SANDSTONE || variant == ICE;
            assertTrue(checkCavePos(rocks[variant.ordinal()], variant), variant.getName());
            assertEquals(shared, checkCavePos(ore, variant), variant.getName());
            assertEquals(shared || variant == STONE, checkCavePos(field_150348_b, variant), variant.getName());
        }
        assertFalse(checkCavePos(field_150348_b, null));
    }

    @Test
    void cavesOpenToTheSkyOrOfAnotherRockGetNone() {
        World world = StandInLoader.testChunk(field_150348_b, 1);
        // Fills x 7, z 0 with cave air from y 28 up to 63, the top that column reads, so the cave
        // there has no ceiling; getLowerLength measures 0 and nothing is placed.
        for (int y = 28; y < 64; y++) {
            world.func_180501_a(new BlockPos(7, y, 0), field_201941_jj.func_176223_P(), 2);
        }
        assertEquals(0, getLowerLength(world, 7, 0, false, STONE));
        assertEquals("", column(place(world, 7, STONE), 7, 0));
        // A granite world gives a STONE variant no cave to match.
        assertEquals("", column(place(field_196650_c, 6, STONE), 6, 0));
    }

    @Test
    void lowCavesAreFoundFromHeightFive() {
        World world = new World(false, new Random(1));
        for (int y = 0; y < 64; y++) {
            // Cave air at y 6 to 10 makes a cave five blocks tall, which func_212245_a fills with
            // its full-column branch.
            world.func_180501_a(new BlockPos(0, y, 0), (y >= 6 && y < 11 ? field_201941_jj : field_150348_b).func_176223_P(), 2);
        }
        assertEquals("large medium small medium large", column(place(world, 0, STONE), 0, 0));
    }

    @Test
    void partialLengthStaysBetweenTheMinimumAndTheLength() {
        Random random = new Random(1);
        Set<Integer> lengths = new HashSet<>();
        // Over 200 draws of getPartialLength(6), every value from 2 to 6 must appear and none
        // outside that range, so the lower bound under the default config is 2.
        for (int i = 0; i < 200; i++) {
            lengths.add(getPartialLength(6, random));
        }
        assertEquals(Set.of(2, 3, 4, 5, 6), lengths);
    }

    static World place(Block rock, int x, Variant variant) {
        // Builds a fresh one-layer test world of the given rock before placing.
        return place(StandInLoader.testChunk(rock, 1), x, variant);
    }

    @SuppressWarnings("unchecked")
    static World place(World world, int x, Variant variant) {
        // Places at (x, 0, 0) with water off, using the world's own random; the generator can be
        // null because func_212245_a never reads it.
        SpeleothemsFeatures.SPELEOTHEM.func_212245_a(world, null, world.field_73012_v, new BlockPos(x, 0, 0), new SpeleothemFeatureConfig(false, variant));
        return world;
    }

    /** The sizes of the speleothems in a column, from the bottom up. */
    static String column(World world, int x, int z) {
        StringBuilder sizes = new StringBuilder();
        for (int y = 0; y < 64; y++) {
            BlockState state = world.func_180495_p(new BlockPos(x, y, z));
            // Any SpeleothemBlock counts, whatever its variant.
            if (state.func_177230_c() instanceof SpeleothemBlock) {
                sizes.append(state.func_177229_b(SIZE).func_176610_l()).append(' ');
            }
        }
        // trim drops the trailing space, so a column with no speleothems gives "".
        return sizes.toString().trim();
    }

    /** The variants of a biome's underground decoration entries. */
    static List<Variant> entries(String biome) {
        // Casts every config to SpeleothemFeatureConfig, so any other feature in this stage would
        // throw ClassCastException.
        return ForgeRegistries.BIOMES.getValue("minecraft:" + biome).func_203607_a(GenerationStage.Decoration.UNDERGROUND_DECORATION)
                .stream().map(entry -> ((SpeleothemFeatureConfig) entry.config).variant).collect(Collectors.toList());
    }
}
