/*
 * Registers the two Forge fluid types, white water and black lava, each built by its own class.
 * The register must be attached to the mod event bus before either RegistryObject is read with
 * get().
 */
package colorless.init;

import colorless.fluid.types.BlackLavaFluidType;
import colorless.fluid.types.WhiteWaterFluidType;

import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModFluidTypes {
    public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "colorless");

    public static final RegistryObject<FluidType> WHITE_WATER_TYPE = REGISTRY.register("white_water",
            () -> new WhiteWaterFluidType());

    public static final RegistryObject<FluidType> BLACK_LAVA_TYPE = REGISTRY.register("black_lava",
            () -> new BlackLavaFluidType());
}
