/*
 * Declares a common config with a string mode (default black) and a cheat flag (default false),
 * and copies both into static fields whenever a config event reaches the mod bus.
 */
package colorless;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

// 在模组事件总线上监听配置文件事件
@Mod.EventBusSubscriber(modid = "colorless", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // 定义配置项：服务器模式（white 或 black）
    public static final ForgeConfigSpec.ConfigValue<String> MODE = BUILDER
            .comment("The current mode of the server. Options: white, black")
            .define("mode", "black"); // 默认值为 black

    // 定义配置项：作弊模式
    public static final ForgeConfigSpec.BooleanValue CHEAT = BUILDER
            .comment("Enable cheat mode.")
            .define("cheat", false); // 默认值为 false

    /**
     * Built only after both define calls, so the spec holds both entries; a value defined after
     * this line would not be part of SPEC.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build(); // 构建配置文件

    // 用于存储配置值的公共变量
    public static String gameMode;
    /**
     * Both copies stay null until onLoad first runs; cheat is a boxed Boolean, so unboxing it
     * before then throws.
     */
    public static Boolean cheat;

    // 当配置文件加载时，更新相关变量
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // ModConfigEvent is the parent of the load and reload events, so these copies refresh on
        // each of them.
        gameMode = MODE.get();
        cheat = CHEAT.get();
    }
}
