/*
 * Registers the mod's blocks, and a matching block item for each, through two deferred registers
 * that Speleothems attaches to the mod event bus. Every block field goes through registerBlock,
 * which registers a block supplier and an item supplier under the same name, so each block gets an
 * item in ItemGroup.field_78031_c. Blocks and items are only constructed when Forge fires the
 * registry events, and until then the RegistryObject fields hold no value.
 */
package com.privedex.speleothems.core.registry;

import com.privedex.speleothems.common.block.SpeleothemBlock;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "speleothems", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SpeleothemsBlocks {
    /**
     * BLOCKS and ITEMS must be declared before the block fields, because those fields call
     * registerBlock during static initialization and would otherwise reach a null register.
     */
    public static final DeferredRegister<Block> BLOCKS = new DeferredRegister<>(ForgeRegistries.BLOCKS, "speleothems");
    public static final DeferredRegister<Item> ITEMS = new DeferredRegister<>(ForgeRegistries.ITEMS, "speleothems");

    // Blocks
    public static final RegistryObject<Block> STONE_SPELEOTHEM = registerBlock("stone_speleothem",
            () -> new SpeleothemBlock(Block.Properties.func_200950_a(Blocks.field_150348_b)), ItemGroup.field_78031_c);
    /**
     * Each entry builds a SpeleothemBlock whose properties come from
     * Block.Properties.func_200950_a applied to a different Blocks constant; only the registry
     * name and that constant vary between entries.
     */
    public static final RegistryObject<Block> ANDESITE_SPELEOTHEM = registerBlock("andesite_speleothem",
            () -> new SpeleothemBlock(Block.Properties.func_200950_a(Blocks.field_196656_g)), ItemGroup.field_78031_c);
    public static final RegistryObject<Block> GRANITE_SPELEOTHEM = registerBlock("granite_speleothem",
            () -> new SpeleothemBlock(Block.Properties.func_200950_a(Blocks.field_196650_c)), ItemGroup.field_78031_c);
    public static final RegistryObject<Block> DIORITE_SPELEOTHEM = registerBlock("diorite_speleothem",
            () -> new SpeleothemBlock(Block.Properties.func_200950_a(Blocks.field_196654_e)), ItemGroup.field_78031_c);
    public static final RegistryObject<Block> SANDSTONE_SPELEOTHEM = registerBlock("sandstone_speleothem",
            () -> new SpeleothemBlock(Block.Properties.func_200950_a(Blocks.field_150322_A)), ItemGroup.field_78031_c);
    public static final RegistryObject<Block> RED_SANDSTONE_SPELEOTHEM = registerBlock("red_sandstone_speleothem",
            () -> new SpeleothemBlock(Block.Properties.func_200950_a(Blocks.field_180395_cM)), ItemGroup.field_78031_c);
    public static final RegistryObject<Block> ICE_SPELEOTHEM = registerBlock("ice_speleothem",
            () -> new SpeleothemBlock(Block.Properties.func_200950_a(Blocks.field_150403_cj)), ItemGroup.field_78031_c);
    public static final RegistryObject<Block> NETHERRACK_SPELEOTHEM = registerBlock("netherrack_speleothem",
            () -> new SpeleothemBlock(Block.Properties.func_200950_a(Blocks.field_150424_aL)), ItemGroup.field_78031_c);

    /**
     * The item supplier calls block.get() inside the lambda because the block object exists only
     * after the block registry event has run. Forge fires that event before the item event, so the
     * block is available by the time the item is built. The method returns only the block handle.
     */
    public static <B extends Block> RegistryObject<B> registerBlock(String name, Supplier<? extends B> supplier, ItemGroup itemGroup) {
        RegistryObject<B> block = BLOCKS.register(name, supplier);
        ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties().func_200916_a(itemGroup)));
        return block;
    }

    /**
     * Registers only the block, leaving no item under that name.
     */
    public static <B extends Block> RegistryObject<B> registerBlockNoItem(String name, Supplier<? extends B> supplier) {
        return BLOCKS.register(name, supplier);
    }
}
