/*
 * Creates the mod's single message channel and registers ModeUpdatePacket on it, so its encode,
 * decode and handle methods run for that message.
 */
package colorless.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";
    private static int packetId = 0;
    
    /**
     * Both version checks accept only "1", so a side with any other version string is refused.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
        new ResourceLocation("colorless", "main"),
        () -> PROTOCOL_VERSION,
        version -> PROTOCOL_VERSION.equals(version),
        version -> PROTOCOL_VERSION.equals(version)
    );
    
    public static void registerPackets() {
        // The first call registers with id 0 and leaves packetId at 1.
        INSTANCE.registerMessage(
            packetId++,
            ModeUpdatePacket.class,
            ModeUpdatePacket::encode,
            ModeUpdatePacket::decode,
            ModeUpdatePacket::handle
        );
    }
}
