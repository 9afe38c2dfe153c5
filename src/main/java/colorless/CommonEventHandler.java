/*
 * Registers the mod's network packets when the mod bus fires common setup; the static listener is
 * found through the class annotation, so no instance is created.
 */
package colorless;

import colorless.network.NetworkHandler;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonEventHandler {
    @SubscribeEvent
    public static void setup(FMLCommonSetupEvent event) {
        NetworkHandler.registerPackets();
    }
}
