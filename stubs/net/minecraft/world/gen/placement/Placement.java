// Game stand-in: Minecraft 1.15.2.
package net.minecraft.world.gen.placement;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;

public abstract class Placement<DC> {
    public static final Placement<CountRangeConfig> field_215028_n = new Placement<CountRangeConfig>() {
        @Override
        List<BlockPos> getPositions(Random random, CountRangeConfig config, BlockPos pos) {
            List<BlockPos> positions = new ArrayList<>();
            for (int i = 0; i < config.count; i++) {
                int x = random.nextInt(16) + pos.func_177958_n();
                int z = random.nextInt(16) + pos.func_177952_p();
                positions.add(new BlockPos(x, random.nextInt(config.maximum - config.topOffset) + config.bottomOffset, z));
            }
            return positions;
        }
    };

    public ConfiguredPlacement<DC> func_227446_a_(DC config) {
        return new ConfiguredPlacement<>(this, config);
    }

    /**
     * Minecraft's version also takes the world and chunk generator, and returns a Stream, not a
     * List.
     */
    abstract List<BlockPos> getPositions(Random random, DC config, BlockPos pos);
}
