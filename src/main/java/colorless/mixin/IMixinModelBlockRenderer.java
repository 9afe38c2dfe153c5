/*
 * Mixin interface exposing private parts of ModelBlockRenderer: the static DIRECTIONS array, the
 * static quad-list renderer and the instance shape calculation.
 */
package colorless.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.BitSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.ModelBlockRenderer;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@OnlyIn(Dist.CLIENT)
@Mixin(ModelBlockRenderer.class)
public interface IMixinModelBlockRenderer {
    @Accessor("DIRECTIONS")
    static Direction[] getDirections() {
        // Mixin supplies the real body, so this throw runs only if the interface was not applied.
        throw new AssertionError();
    }

    @Invoker("renderQuadList")
    static void callRenderQuadList(PoseStack.Pose pose, VertexConsumer consumer, float red, float green, float blue, List<BakedQuad> quads, int light, int overlay) {
        throw new AssertionError();
    }

    /**
     * It returns nothing, so any result must come back through the passed faceData, shape and
     * shapeFlags. shape may be null.
     */
    @Invoker("calculateShape")
    void callCalculateShape(BlockAndTintGetter level, BlockState state, BlockPos pos, int[] faceData, Direction direction, @Nullable float[] shape, BitSet shapeFlags);
}
