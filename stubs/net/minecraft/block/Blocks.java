// Game stand-in: Minecraft 1.15.2.
package net.minecraft.block;

public class Blocks {
    public static final Block field_150350_a = register("air", new AirBlock(new Block.Properties()));
    public static final Block field_201941_jj = register("cave_air", new AirBlock(new Block.Properties()));
    public static final Block field_150348_b = register("stone");
    public static final Block field_150347_e = register("cobblestone");
    public static final Block field_150343_Z = register("obsidian");
    public static final Block field_150341_Y = register("mossy_cobblestone");
    public static final Block field_196650_c = register("granite");
    public static final Block field_196654_e = register("diorite");
    public static final Block field_196656_g = register("andesite");
    public static final Block field_150322_A = register("sandstone");
    public static final Block field_180395_cM = register("red_sandstone");
    public static final Block field_150403_cj = register("packed_ice");
    public static final Block field_150424_aL = register("netherrack");
    public static final Block field_196814_hQ = register("magma_block");
    public static final Block field_196653_dH = register("nether_bricks");
    /**
     * Water and lava are plain blocks here, unlike the game, where they are fluid blocks.
     */
    public static final Block field_150355_j = register("water");
    public static final Block field_150353_l = register("lava");
    public static final Block field_150349_c = register("grass");
    public static final Block field_196804_gh = register("tall_grass", new DoublePlantBlock(new Block.Properties()));

    private static Block register(String name) {
        return register(name, new Block(new Block.Properties()));
    }

    private static Block register(String name, Block block) {
        return block.setRegistryName("minecraft:" + name);
    }
}
