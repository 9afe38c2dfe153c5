/*
 * Registers a source and a flowing fluid for white water and for black lava. On the client, once
 * setup runs, all four get the same render layer. The RegistryObjects are the handles other code,
 * such as the bucket items, uses to reach these fluids.
 */
package colorless.init;

import colorless.fluid.BlackLavaFluid;
import colorless.fluid.WhiteWaterFluid;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModFluids {
    public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "colorless");

    /**
     * Source and flowing forms are separate registry entries, so each pair needs two ids, and the
     * flowing one carries the _flowing suffix.
     */
    public static final RegistryObject<FlowingFluid> WHITE_WATER = REGISTRY.register("white_water", () -> new WhiteWaterFluid.Source());
    public static final RegistryObject<FlowingFluid> FLOWING_WHITE_WATER = REGISTRY.register("white_water_flowing", () -> new WhiteWaterFluid.Flowing());

    public static final RegistryObject<FlowingFluid> BLACK_LAVA = REGISTRY.register("black_lava", () -> new BlackLavaFluid.Source());
    public static final RegistryObject<FlowingFluid> FLOWING_BLACK_LAVA = REGISTRY.register("black_lava_flowing", () -> new BlackLavaFluid.Flowing());

    /**
     * Subscribes on the mod bus and only on the client, since render layers exist only there.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class FluidsClientSideHandler {
        @SubscribeEvent
        public static void clientSetup(FMLClientSetupEvent event) {
            // Client setup fires after registration, so get() is valid here. Each fluid is bound
            // to the render type returned by m_110451_.
            ItemBlockRenderTypes.setRenderLayer(WHITE_WATER.get(), RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(FLOWING_WHITE_WATER.get(), RenderType.m_110451_());

            ItemBlockRenderTypes.setRenderLayer(BLACK_LAVA.get(), RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(FLOWING_BLACK_LAVA.get(), RenderType.m_110451_());
        }
    }
}
