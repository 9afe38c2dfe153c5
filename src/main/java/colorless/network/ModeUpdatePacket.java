/*
 * Carries one mode string over the network: encode writes it, decode rebuilds the packet from it,
 * and handle stores it in BlockColorHandler's shared mode and logs it.
 */
package colorless.network;

import colorless.util.BlockColorHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ModeUpdatePacket {
    private static final Logger LOGGER = LogManager.getLogger(ModeUpdatePacket.class);
    private final String mode;

    public ModeUpdatePacket(String mode) {
        this.mode = mode;
    }

    /**
     * Writes the mode with m_130070_, which decode must read back with the matching m_130277_.
     */
    public static void encode(ModeUpdatePacket msg, FriendlyByteBuf buf) {
        buf.m_130070_(msg.mode);
    }

    public static ModeUpdatePacket decode(FriendlyByteBuf buf) {
        return new ModeUpdatePacket(buf.m_130277_());
    }

    public static void handle(ModeUpdatePacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The mode is set inside enqueueWork, not directly on the network thread.
        ctx.get().enqueueWork(() -> {
            BlockColorHandler.setCurrentMode(msg.mode);
            LOGGER.info("Received mode update: " + msg.mode);
        });
        ctx.get().setPacketHandled(true);
    }
}
