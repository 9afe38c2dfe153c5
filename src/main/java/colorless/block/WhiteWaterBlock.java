/*
 * The block form of white water: LiquidBlock gets the ModFluids.WHITE_WATER registry entry, and
 * getFluid on it returns that source fluid.
 */
package colorless.block;

import colorless.init.ModFluids;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The liquid block of ModFluids.WHITE_WATER.
 */
public class WhiteWaterBlock extends LiquidBlock {
    public WhiteWaterBlock() {
        super(ModFluids.WHITE_WATER, BlockBehaviour.Properties.m_284310_().m_60955_());
    }
}
