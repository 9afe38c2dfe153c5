/*
 * Takes over the writing of each block-model quad when neither cheat nor white mode is on. It
 * derives an RGB tint and blackens the quad in dim light unless the player holds 64 of that block.
 * It then writes the quad itself and cancels the vanilla method.
 */
package colorless.mixin;

import colorless.util.BlockColorHandler;
import colorless.util.InventoryChecker;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.ModelBlockRenderer;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@OnlyIn(Dist.CLIENT)
@Mixin(ModelBlockRenderer.class)
public abstract class MixinModelBlockRenderer {
    /**
     * Injects at the start of putQuadData and may cancel it, so when the condition holds the
     * vanilla body never runs.
     */
    @Inject(
            method = "putQuadData",
            at = @At("HEAD"),
            cancellable = true
    )
    private void modifyPutQuadData(BlockAndTintGetter level, BlockState state, BlockPos pos, VertexConsumer consumer, PoseStack.Pose pose, BakedQuad quad,
    float brightness0, float brightness1, float brightness2, float brightness3,
    int lightmap0, int lightmap1, int lightmap2, int lightmap3,
    int combinedOverlay, CallbackInfo ci) {

        // If either mode is on, nothing is changed and the vanilla code draws the quad.
        if (!BlockColorHandler.isCheatMode() && !BlockColorHandler.isWhiteMode()) {
            float r, g, b;

            if (quad.m_111304_()) {
                int tintindex = quad.m_111305_();
                int color = Minecraft.m_91087_().m_91298_().m_92577_(state, level, pos, tintindex);

                // Packed RGB is split into 0..1 channels: 0x7FB238 gives 127/255, 178/255 and
                // 56/255, about 0.50, 0.70 and 0.22. Any alpha byte is masked away.
                r = ((color >> 16) & 0xFF) / 255.0f;
                g = ((color >> 8) & 0xFF) / 255.0f;
                b = (color & 0xFF) / 255.0f;
            } else {
                // Untinted quads use white, so every channel is 1.0 and only the light check below
                // can change the colour.
                int color = 0xFFFFFF;
                r = ((color >> 16) & 0xFF) / 255.0f;
                g = ((color >> 8) & 0xFF) / 255.0f;
                b = (color & 0xFF) / 255.0f;
            }

            // Each corner's brighter of block light (bits 4..7) and sky light (bits 20..23), each
            // 0..15, is summed and then integer-divided. Corners 15, 15, 0 and 0 give 30 / 4 = 7.
            int avgLight = Math.max((lightmap0 >> 4) & 0xF, (lightmap0 >> 20) & 0xF) + Math.max((lightmap1 >> 4) & 0xF, (lightmap1 >> 20) & 0xF)
                    + Math.max((lightmap2 >> 4) & 0xF, (lightmap2 >> 20) & 0xF) + Math.max((lightmap3 >> 4) & 0xF, (lightmap3 >> 20) & 0xF);

            avgLight /= 4;

            // В темноте блок виден только если у игрока есть 64+ таких блоков, иначе он рисуется чёрным
            if (avgLight < 11) {
                int itemCount = InventoryChecker.getPlayerBlockCount(state.m_60734_());
                // The factor is all or nothing: 63 blocks leave the quad fully black, while 64 or
                // more keep the tint.
                float factor = itemCount >= 64 ? 1.0f : 0.0f;
                r *= factor;
                g *= factor;
                b *= factor;
            }

            // The four brightness and four lightmap values pass through unchanged; only r, g and b
            // were computed here.
            consumer.m_85995_(pose, quad,
                    new float[]{brightness0, brightness1, brightness2, brightness3},
                    r, g, b,
                    new int[]{lightmap0, lightmap1, lightmap2, lightmap3},
                    combinedOverlay, true);

            // Cancelling stops the vanilla body, which would otherwise write this quad a second
            // time.
            ci.cancel();
        }
    }
}
