/*
 * Holds two independent world helpers that share no state. One tests a single neighbouring block
 * against a fixed exclusion list. The other moves a block state from one position to a random
 * nearby position that passes func_196958_f.
 */
package com.privedex.speleothems.core.util;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.LeavesBlock;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class MiscUtils {

    /**
     * Reads the block at pos.func_177977_b() into below, and returns false when it equals any of
     * the listed Blocks constants or is an instance of FlowerBlock, LeavesBlock or
     * DoublePlantBlock; any other block gives true. Only that one neighbour is checked, not pos
     * itself.
     */
    public static boolean isTrueGround(IWorld world, BlockPos pos) {
        Block below = world.func_180495_p(pos.func_177977_b()).func_177230_c();

        return !(below == Blocks.field_196804_gh ||
                below == Blocks.field_150350_a ||
                below == Blocks.field_201941_jj ||
                below == Blocks.field_150349_c ||
                below instanceof FlowerBlock ||
                below == Blocks.field_150353_l ||
                below == Blocks.field_150355_j ||
                below instanceof LeavesBlock ||
                below instanceof DoublePlantBlock);
    }


    /**
     * Tries up to 1000 random targets, acts on the first whose state passes func_196958_f, then
     * returns; if none pass, nothing happens. Each offset is nextInt(16) minus nextInt(16), so x
     * and z range over -15..15 and y over -7..7 (for example 12 - 3 gives +9), with small offsets
     * likelier than large ones.
     */
    public static void teleportBlock(BlockState state, World world, BlockPos centerPos) {
        for(int i = 0; i < 1000; ++i) {
            BlockPos targetPos = centerPos.func_177982_a(world.field_73012_v.nextInt(16) - world.field_73012_v.nextInt(16), world.field_73012_v.nextInt(8) - world.field_73012_v.nextInt(8), world.field_73012_v.nextInt(16) - world.field_73012_v.nextInt(16));
            if (world.func_180495_p(targetPos).func_196958_f()) {
                // When field_72995_K is true, no block is written; 128 particles are spawned
                // instead, each with speed components in -0.1..0.1 from (nextFloat() - 0.5) * 0.2.
                // Otherwise the state is written at targetPos with flag 2, and centerPos is passed
                // to func_217377_a.
                if (world.field_72995_K) {
                    for(int j = 0; j < 128; ++j) {
                        double delta = world.field_73012_v.nextDouble();
                        float speedX = (world.field_73012_v.nextFloat() - 0.5F) * 0.2F;
                        float speedY = (world.field_73012_v.nextFloat() - 0.5F) * 0.2F;
                        float speedZ = (world.field_73012_v.nextFloat() - 0.5F) * 0.2F;
                        // x and z get a jitter of nextDouble() - 0.5 + 0.5, which falls in 0..1,
                        // while y gets nextDouble() - 0.5, which falls in -0.5..0.5.
                        double x = MathHelper.func_219803_d(delta, targetPos.func_177958_n(), centerPos.func_177958_n()) + (world.field_73012_v.nextDouble() - 0.5D) + 0.5D;
                        double y = MathHelper.func_219803_d(delta, targetPos.func_177956_o(), centerPos.func_177956_o()) + world.field_73012_v.nextDouble() - 0.5D;
                        double z = MathHelper.func_219803_d(delta, targetPos.func_177952_p(), centerPos.func_177952_p()) + (world.field_73012_v.nextDouble() - 0.5D) + 0.5D;
                        world.func_195594_a(ParticleTypes.field_197599_J, x, y, z, speedX, speedY, speedZ);
                    }
                } else {
                    world.func_180501_a(targetPos, state, 2);
                    world.func_217377_a(centerPos, false);
                }
                return;
            }
        }
    }
}
