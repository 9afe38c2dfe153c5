// Stand-in for Minecraft.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;

public class ModelBlockRenderer {
    /** Runs the mixins' HEAD injections first; unless one cancels, hands the quad on in white. */
    public void putQuadData(BlockAndTintGetter level, BlockState state, BlockPos pos, VertexConsumer consumer, PoseStack.Pose pose, BakedQuad quad,
            float brightness0, float brightness1, float brightness2, float brightness3,
            int lightmap0, int lightmap1, int lightmap2, int lightmap3, int combinedOverlay) {
        if (ModLoader.injectHead("putQuadData", level, state, pos, consumer, pose, quad, brightness0, brightness1, brightness2, brightness3,
                lightmap0, lightmap1, lightmap2, lightmap3, combinedOverlay)) return;
        // Ignores the quad's tint; Minecraft colours a tinted quad by BlockColors instead.
        consumer.m_85995_(pose, quad, new float[]{brightness0, brightness1, brightness2, brightness3}, 1.0f, 1.0f, 1.0f,
                new int[]{lightmap0, lightmap1, lightmap2, lightmap3}, combinedOverlay, true);
    }
}
