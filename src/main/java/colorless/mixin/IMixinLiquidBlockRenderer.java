/*
 * Mixin invoker and accessor interface that lets mod code call private helpers of
 * LiquidBlockRenderer and read its water overlay sprite. Static members are called through the
 * interface directly, while instance members need a LiquidBlockRenderer cast to this interface.
 */
package colorless.mixin;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.block.LiquidBlockRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@OnlyIn(Dist.CLIENT)
@Mixin(LiquidBlockRenderer.class)
public interface IMixinLiquidBlockRenderer {
    @Invoker("isNeighborSameFluid")
    static boolean callIsNeighborSameFluid(FluidState fluidState, FluidState neighborFluidState) {
        // Mixin replaces this body at load, so reaching the throw means the mixin was not applied.
        throw new AssertionError();
    }

    /**
     * Both checks are static in the target, hence static here.
     */
    @Invoker("isFaceOccludedByNeighbor")
    static boolean callIsFaceOccludedByNeighbor(BlockGetter blockGetter, BlockPos blockPos, Direction direction, float height, BlockState neighborBlockState) {
        throw new AssertionError();
    }

    /**
     * Instance invokers run on the renderer they are called on, with the same arguments the
     * private method takes.
     */
    @Invoker("getHeight")
    float callGetHeight(BlockAndTintGetter blockAndTintGetter, Fluid fluid, BlockPos blockPos, BlockState blockState, FluidState fluidState);

    @Invoker("calculateAverageHeight")
    float callCalculateAverageHeight(BlockAndTintGetter blockAndTintGetter, Fluid fluid, float height1, float height2, float height3, BlockPos blockPos);

    @Invoker("getLightColor")
    int callGetLightColor(BlockAndTintGetter blockAndTintGetter, BlockPos blockPos);

    /**
     * The parameter order must match the target exactly: colour r, g, b, alpha, then u, v, then
     * light.
     */
    @Invoker("vertex")
    void callVertex(VertexConsumer vertexConsumer, double x, double y, double z, float r, float g, float b, float alpha, float u, float v, int light);

    /**
     * Only a getter is declared, so the overlay sprite can be read but not replaced.
     */
    @Accessor("waterOverlay")
    TextureAtlasSprite getWaterOverlay();
}
