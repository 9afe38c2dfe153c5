/*
 * On the client, adds both fluid buckets to one vanilla creative tab when tab contents are built.
 */
package colorless.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(modid = "colorless", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModTabs {
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "colorless");

    @SubscribeEvent()
    public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
        // Any other tab is left as it is. The key is compared by reference, so only that exact
        // CreativeModeTabs constant matches.
        if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
            tabData.m_246326_(ModItems.WHITE_WATER_BUCKET.get());
            tabData.m_246326_(ModItems.BLACK_WATER_BUCKET.get());
        }
    }
}
