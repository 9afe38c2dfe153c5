/*
 * Mixin accessor that exposes three private fields of BlockRenderDispatcher: its block colours,
 * model renderer and random source. Callers cast a dispatcher instance to this interface to read
 * them. It is client-only, like the class it targets.
 */
package colorless.mixin;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.block.ModelBlockRenderer;
import net.minecraft.util.RandomSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@OnlyIn(Dist.CLIENT)
@Mixin(BlockRenderDispatcher.class)
public interface IMixinBlockRenderDispatcher {
    @Accessor("blockColors")
    BlockColors getBlockColors();

    @Accessor("modelRenderer")
    ModelBlockRenderer getModelRenderer();

    @Accessor("random")
    RandomSource getRandom();
}
