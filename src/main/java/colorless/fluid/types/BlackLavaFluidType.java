/*
 * Black lava's fluid type, with every FluidType property at its default.
 */
package colorless.fluid.types;

import net.minecraftforge.fluids.FluidType;

public class BlackLavaFluidType extends FluidType {
    public BlackLavaFluidType() {
        super(FluidType.Properties.create());
    }
}
