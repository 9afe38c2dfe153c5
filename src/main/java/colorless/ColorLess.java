/*
 * Entry point the mod loader constructs: the constructor wires the mod's deferred registries, its
 * common config and a setup listener onto the mod event bus. Later, at common setup, that listener
 * has ServerModeManager pull the saved mode from the config. All wiring happens inside the
 * constructor, before the bus fires its registration and setup events.
 */
package colorless;

import colorless.config.ServerModeManager;
import colorless.init.ModBlocks;
import colorless.init.ModFluidTypes;
import colorless.init.ModFluids;
import colorless.init.ModItems;
import colorless.init.ModTabs;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(ColorLess.MOD_ID)
public class ColorLess {
    public static final String MOD_ID = "colorless";
    private static final Logger LOGGER = LogManager.getLogger(ColorLess.class);
    
    public ColorLess() {
        // 获取模组事件总线
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // 注册初始化内容
        eventBus.addListener(this::setup);
        // Each REGISTRY is attached here, during construction, so its entries are added when the
        // mod bus fires registration; attaching after those events would miss them.
        ModBlocks.REGISTRY.register(eventBus);
        ModItems.REGISTRY.register(eventBus);
        ModFluids.REGISTRY.register(eventBus);
        ModFluidTypes.REGISTRY.register(eventBus);
        ModTabs.REGISTRY.register(eventBus);

        // 注册配置文件
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        // 输出初始化信息
        LOGGER.info("colorless initialized!");
    }

    /**
     * Runs when the mod bus fires common setup and hands the config-backed mode over to
     * ServerModeManager.
     */
    private void setup(final FMLCommonSetupEvent event) {
        // 从配置文件加载服务器模式
        ServerModeManager.loadFromConfig();
    }
}
