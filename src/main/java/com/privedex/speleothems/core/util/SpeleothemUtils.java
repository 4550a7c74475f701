package com.privedex.speleothems.core.util;

import com.privedex.speleothems.common.block.SpeleothemBlock;
import com.privedex.speleothems.common.world.gen.feature.feature.SpeleothemFeatureConfig;
import com.privedex.speleothems.core.config.Config;

import java.util.Arrays;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.block.AirBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.OreBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;

public class SpeleothemUtils {

    /**
     * Finds the lowest placeable block location from the provided x and z values
     *
     * @param reader the chunk reader
     * @param x the x position
     * @param z the z position
     * @param water if for water spawns
     * @param variant the speleothem variant
     * @return the position where speleothems can spawn
     */
    public static BlockPos.Mutable getCavePositionLower(IWorld reader, int x, int z, boolean water, Variant variant) {
        BlockPos.Mutable mutable = new BlockPos.Mutable();

        // The scan starts at height 5, so nothing below that height is ever examined.
        int lowerLimit = 5;
        // If no height matches, the loop simply runs out and the position from the final pass (y =
        // 256) is returned. It is not a sentinel, so callers cannot tell a miss from a hit.
        for (int y = lowerLimit; y <= 256; y++) {
            mutable.func_189533_g(new BlockPos(x, 0, z)).func_196234_d(0, y, 0);
            Block block = reader.func_180495_p(mutable).func_177230_c();
            Block below = reader.func_180495_p(mutable.func_177977_b()).func_177230_c();
            Block above = reader.func_180495_p(mutable.func_177984_a()).func_177230_c();
            if (!water) {
                // The floor test checks the block below against the variant, while the upper
                // search checks the block above. Keep these two in step if either changes.
                if (block == Blocks.field_201941_jj && above != Blocks.field_150350_a && checkCavePos(below, variant)) {
                    break;
                }
            } else {
                if (block == Blocks.field_150355_j && above != Blocks.field_150350_a && checkCavePos(below, variant)) {
                    break;
                }
            }
        }
        return mutable;
    }
    /**
     * Finds the highest placeable block location from the provided x and z values
     *
     * @param reader the chunk reader
     * @param x the x position
     * @param z the z position
     * @param water if for water spawns
     * @param variant the speleothem variant
     * @return the position where speleothems can spawn
     */
    public static BlockPos.Mutable getCavePositionUpper(IWorld reader, int x, int z, boolean water, Variant variant) {
        // This search starts from the lower result rather than from height 5, so it can only find
        // a ceiling at or above the floor position.
        BlockPos.Mutable mutable = getCavePositionLower(reader, x, z, water, variant);

        int lowerLimit = mutable.func_177956_o();
        for (int y = lowerLimit; y <= 256; y++) {
            mutable.func_185336_p(y);
            Block block = reader.func_180495_p(mutable).func_177230_c();
            Block above = reader.func_180495_p(mutable.func_177984_a()).func_177230_c();
            if (!water) {
                if (block != Blocks.field_201941_jj && above != Blocks.field_150350_a && checkCavePos(above, variant)) {
                    break;
                }
            } else {
                if (block != Blocks.field_150355_j && above != Blocks.field_150350_a && checkCavePos(above, variant)) {
                    break;
                }
            }
        }
        // A new Mutable is built here, so the caller never holds the object the loop moved.
        return new BlockPos.Mutable(mutable.func_177977_b());
    }

    /**
     * Determines if a given block is a valid base position to spawn speleothems
     *
     * @param block the base block of the potential placement location
     * @param variant the speleothem variant
     * @return true if the speleothem can spawn here
     */
    public static boolean checkCavePos(Block block, Variant variant) {
        // Each variant matches only through its own test, and a null variant falls through to
        // false. Sandstone, red sandstone and ice also accept field_150348_b and any OreBlock, so
        // their accepted bases overlap.
        if (variant == Variant.STONE && isStone(block)) {
            return true;
        } else if (variant == Variant.GRANITE && isGranite(block)) {
            return true;
        } else if (variant == Variant.DIORITE && isDiorite(block)) {
            return true;
        } else if (variant == Variant.ANDESITE && isAndesite(block)) {
            return true;
        } else if (variant == Variant.SANDSTONE && isSandstone(block)) {
            return true;
        } else if (variant == Variant.RED_SANDSTONE && isRedSandstone(block)) {
            return true;
        } else if (variant == Variant.NETHERRACK && isNether(block)) {
            return true;
        } else if (variant == Variant.ICE && isIce(block)) {
            return true;
        }
        return false;
    }

    /**
     * Finds the maximum lower length and returns it
     *
     * @param reader the chunk reader
     * @param x the x position
     * @param z the z position
     * @param water if for water spawns
     * @param variant the speleothem variant
     * @return the length of the speleothem to be created
     */
    public static int getLowerLength(IWorld reader, int x, int z, boolean water, Variant variant) {
        BlockPos.Mutable mutable = getCavePositionLower(reader, x, z, water, variant);
        int length = 0;
        Block block = reader.func_180495_p(mutable).func_177230_c();
        if (!water) {
            // The starting block is not counted; only blocks after the first step add to the
            // length. For example, a matching start, two more matches, then a miss gives 2.
            while (block == Blocks.field_201941_jj || variant == Variant.NETHERRACK && block instanceof AirBlock) {
                mutable.func_196234_d(0, 1, 0);
                block = reader.func_180495_p(mutable).func_177230_c();
                Block above = reader.func_180495_p(mutable.func_177984_a()).func_177230_c();
                // Outside the nether this rejects the whole column with 0 instead of shortening
                // it.
                if (above == Blocks.field_150350_a && variant != Variant.NETHERRACK) {
                    return 0;
                }
                // The NETHERRACK variant also counts field_150350_a, so in the nether the walk can
                // run through open space.
                if ((variant != Variant.NETHERRACK && block == Blocks.field_201941_jj) ||
                        variant == Variant.NETHERRACK && (block == Blocks.field_201941_jj || block == Blocks.field_150350_a)) {
                    ++length;
                } else {
                    break;
                }
            }
        } else {
            while (block == Blocks.field_150355_j) {
                mutable.func_196234_d(0, 1, 0);
                block = reader.func_180495_p(mutable).func_177230_c();
                Block above = reader.func_180495_p(mutable.func_177984_a()).func_177230_c();
                // In the water branch the column is rejected with 0 when the block above is any
                // AirBlock, not one specific block.
                if (above instanceof AirBlock) {
                    return 0;
                }
                if (block == Blocks.field_150355_j) {
                    ++length;
                } else {
                    break;
                }
            }
        }
        return length;
    }
    /**
     * Finds the maximum upper length and returns it
     *
     * @param reader the chunk reader
     * @param x the x position
     * @param z the z position
     * @param water if for water spawns
     * @param variant the speleothem variant
     * @return the length of the speleothem to be created
     */
    public static int getUpperLength(IWorld reader, int x, int z, boolean water, Variant variant) {
        BlockPos.Mutable mutable = getCavePositionUpper(reader, x, z, water, variant);
        int length = 0;
        Block block = reader.func_180495_p(mutable).func_177230_c();
        if (!water) {
            // This is the same walk as getLowerLength but moving downward from the ceiling
            // position.
            while (block == Blocks.field_201941_jj || variant == Variant.NETHERRACK && block instanceof AirBlock) {
                mutable.func_196234_d(0, -1, 0);
                block = reader.func_180495_p(mutable).func_177230_c();
                Block above = reader.func_180495_p(mutable.func_177984_a()).func_177230_c();
                if (above == Blocks.field_150350_a && variant != Variant.NETHERRACK) {
                    return 0;
                }
                if ((variant != Variant.NETHERRACK && block == Blocks.field_201941_jj) ||
                        variant == Variant.NETHERRACK && (block == Blocks.field_201941_jj || block == Blocks.field_150350_a)) {
                    ++length;
                } else {
                    break;
                }
            }
        } else {
            while (block == Blocks.field_150355_j) {
                mutable.func_196234_d(0, -1, 0);
                block = reader.func_180495_p(mutable).func_177230_c();
                Block above = reader.func_180495_p(mutable.func_177984_a()).func_177230_c();
                if (above == Blocks.field_150350_a) {
                    return 0;
                }
                if (block != Blocks.field_150355_j) {
                    break;
                }
                ++length;
            }
        }
        return length;
    }
    /**
     * Picks a partial length for the speleothem
     *
     * @param length the full length of the speleothem
     * @param random the random object
     * @return partial length value for the speleothem
     */
    public static int getPartialLength(int length, Random random) {
        // random.nextInt(length + 1) draws from 0 to length inclusive. A length of 0 always draws
        // 0. A negative length, or Integer.MAX_VALUE through overflow, makes the bound
        // non-positive and nextInt throws.
        return MathHelper.func_76125_a(random.nextInt(length + 1), Config.general.minSpeleothemLength.get(), length);
    }

    /**
     * Places a single column speleothem
     *
     * @param reader the chunk reader
     * @param mutableBlockPos the location of the speleothem segment to be created
     * @param size the size of the speleothem
     * @param config the speleothem feature's config information used to get the variant
     */
    public static void placeSpeleothem(IWorld reader, BlockPos mutableBlockPos, SpeleothemBlock.Size size, SpeleothemFeatureConfig config) {
        // WATERLOGGED is set only when field_150355_j is already at the position. Otherwise it
        // keeps whatever the variantToBlock state carries.
        if (reader.func_180495_p(mutableBlockPos).func_177230_c() == Blocks.field_150355_j) {
            reader.func_180501_a(mutableBlockPos, config.variantToBlock(config.variant)
                    .func_206870_a(SpeleothemBlock.SIZE, size)
                    .func_206870_a(SpeleothemBlock.WATERLOGGED, true), 2);
        } else {
            reader.func_180501_a(mutableBlockPos, config.variantToBlock(config.variant)
                    .func_206870_a(SpeleothemBlock.SIZE, size), 2);
        }
    }
    /**
     * Places one segment of a full speleothem
     *
     * @param reader the chunk reader
     * @param mutableBlockPos the location of the speleothem segment to be created
     * @param config the speleothem feature's config information
     * @param runs the number of times it has ran so far, so it can determine which part to place
     */
    public static void placeFullSpeleothem(IWorld reader, BlockPos mutableBlockPos, SpeleothemFeatureConfig config, int runs) {
        // Runs 0 to 4 give LARGE, MEDIUM, SMALL, MEDIUM, LARGE, a column that is symmetric around
        // its middle. Any other value of runs places nothing.
        if (runs == 0 || runs == 4) {
            placeSpeleothem(reader, mutableBlockPos, SpeleothemBlock.Size.LARGE, config);
        }
        if (runs == 1 || runs == 3) {
            placeSpeleothem(reader, mutableBlockPos, SpeleothemBlock.Size.MEDIUM, config);
        }
        if (runs == 2) {
            placeSpeleothem(reader, mutableBlockPos, SpeleothemBlock.Size.SMALL, config);
        }
    }

    /**
     * Determines if the block is stone-like
     */
    public static boolean isStone(Block block) {
        return block == Blocks.field_150348_b || block == Blocks.field_150347_e || block == Blocks.field_150343_Z || block == Blocks.field_150341_Y;
    }
    /**
     * Determines if the block is granite-like
     */
    public static boolean isGranite(Block block) {
        return block == Blocks.field_196650_c;
    }
    /**
     * Determines if the block is diorite-like
     */
    public static boolean isDiorite(Block block) {
        return block == Blocks.field_196654_e;
    }
    /**
     * Determines if the block is andesite-like
     */
    public static boolean isAndesite(Block block) {
        return block == Blocks.field_196656_g;
    }
    /**
     * Determines if the block is sandstone-like
     */
    public static boolean isSandstone(Block block) {
        return block == Blocks.field_150322_A || block == Blocks.field_150348_b || block instanceof OreBlock;
    }
    /**
     * Determines if the block is red sandstone-like
     */
    public static boolean isRedSandstone(Block block) {
        return block == Blocks.field_180395_cM || block == Blocks.field_150348_b || block instanceof OreBlock;
    }
    /**
     * Determines if the block is ice-like
     */
    public static boolean isIce(Block block) {
        return block == Blocks.field_150348_b || block instanceof OreBlock || block == Blocks.field_150403_cj;
    }
    /**
     * Determines if the block is acceptable for nether generation
     */
    public static boolean isNether(Block block) {
        return block == Blocks.field_150424_aL || block == Blocks.field_196814_hQ || block == Blocks.field_196653_dH;
    }

    public enum Variant {
        STONE("stone"),
        GRANITE("granite"),
        ANDESITE("andesite"),
        DIORITE("diorite"),
        SANDSTONE("sandstone"),
        RED_SANDSTONE("red_sandstone"),
        ICE("ice"),
        NETHERRACK("netherrack");

        private String name;
        /**
         * This field is initialised after the constants, so values() is complete here. Names must
         * stay unique, because toMap throws on a duplicate key during class initialisation.
         */
        private static final Map<String, Variant> BY_NAME = Arrays.stream(Variant.values())
                .collect(Collectors.toMap(Variant::getName, variant -> variant));

        Variant(String nameIn) {
            name = nameIn;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns null for a name that is not in the map, and for null as well. The lookup is
         * case-sensitive.
         */
        public static Variant getVariant(String nameIn) {
            return BY_NAME.get(nameIn);
        }
    }
}
