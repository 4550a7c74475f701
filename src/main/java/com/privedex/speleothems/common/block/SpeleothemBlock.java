/*
 * Defines a block whose states carry a size (large, medium or small) and a waterlogged flag, with
 * large and dry as the default state.
 */
package com.privedex.speleothems.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.IStringSerializable;

public class SpeleothemBlock extends Block {
    public static final EnumProperty<Size> SIZE = EnumProperty.func_177709_a("size", Size.class);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    /**
     * The default state is not waterlogged, so placing it outside water leaves it dry.
     */
    public SpeleothemBlock(Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176194_O().func_177621_b().func_206870_a(SIZE, Size.LARGE).func_206870_a(WATERLOGGED, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Runs from the Block constructor before the default state is set, so both properties must
        // be added here; func_177229_b or func_206870_a with a property left out throws.
        builder.func_206894_a(SIZE, WATERLOGGED);
    }

    public enum Size implements IStringSerializable {
        LARGE("large"),
        MEDIUM("medium"),
        SMALL("small");

        private final String name;

        Size(String nameIn) {
            name = nameIn;
        }

        @Override
        public String func_176610_l() {
            return name;
        }
    }
}
