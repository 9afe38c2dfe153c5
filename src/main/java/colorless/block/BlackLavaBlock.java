/*
 * The block form of black lava: LiquidBlock gets the ModFluids.BLACK_LAVA registry entry, and
 * getFluid on it returns that source fluid.
 */
package colorless.block;

import colorless.init.ModFluids;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The liquid block of ModFluids.BLACK_LAVA.
 */
public class BlackLavaBlock extends LiquidBlock {
    public BlackLavaBlock() {
        super(ModFluids.BLACK_LAVA, BlockBehaviour.Properties.m_284310_().m_60955_());
    }
}
