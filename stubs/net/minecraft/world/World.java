// Game stand-in: Minecraft 1.15.2.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.AirBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.BlockPos;

// Air where nothing was set, and void air outside heights 0 to 255, as in the game.
public class World implements IWorld {
    private static final BlockState VOID_AIR = new AirBlock(new Block.Properties()).setRegistryName("minecraft:void_air").func_176223_P();

    public final Random field_73012_v;
    public final boolean field_72995_K;
    public final List<IParticleData> particles = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();

    public World(boolean isRemote, Random random) {
        field_72995_K = isRemote;
        field_73012_v = random;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        if (isOutsideBuildHeight(pos)) {
            return VOID_AIR;
        }
        return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /**
     * Flags are ignored here; in the game they choose neighbour updates and client sync.
     */
    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        if (isOutsideBuildHeight(pos)) {
            return false;
        }
        states.put(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), state);
        return true;
    }

    private static boolean isOutsideBuildHeight(BlockPos pos) {
        return pos.func_177956_o() < 0 || pos.func_177956_o() > 255;
    }

    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(particle);
    }

    /**
     * Always puts air and ignores isMoving, where the game puts back the block of the fluid at
     * that position.
     */
    public boolean func_217377_a(BlockPos pos, boolean isMoving) {
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }
}
