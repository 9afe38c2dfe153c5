/*
 * White water's fluid type, with every FluidType property at its default.
 */
package colorless.fluid.types;

import net.minecraftforge.fluids.FluidType;

public class WhiteWaterFluidType extends FluidType {
    public WhiteWaterFluidType() {
        super(FluidType.Properties.create());
    }
}
