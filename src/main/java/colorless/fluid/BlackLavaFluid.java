/*
 * Gives black lava its still and flowing fluids, both built from one Properties object. That
 * object names the fluid type, the two fluid registry entries, the bucket
 * ModItems.BLACK_WATER_BUCKET and the block. Each is passed as a supplier, so nothing is looked up
 * while the class loads.
 */
package colorless.fluid;

import colorless.init.ModBlocks;
import colorless.init.ModFluidTypes;
import colorless.init.ModFluids;
import colorless.init.ModItems;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.fluids.ForgeFlowingFluid;

/**
 * The source and flowing forms of black lava, joined to its fluid type, bucket and block.
 */
public class BlackLavaFluid {
    private static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(
            ModFluidTypes.BLACK_LAVA_TYPE, ModFluids.BLACK_LAVA, ModFluids.FLOWING_BLACK_LAVA)
            .bucket(ModItems.BLACK_WATER_BUCKET)
            .block(() -> (LiquidBlock) ModBlocks.BLACK_LAVA.get());

    public static class Source extends ForgeFlowingFluid.Source {
        public Source() {
            super(PROPERTIES);
        }
    }

    public static class Flowing extends ForgeFlowingFluid.Flowing {
        public Flowing() {
            super(PROPERTIES);
        }
    }
}
