// Stand-in for Forge.
package net.minecraftforge.network;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor {
    public static final PacketDistributor PLAYER = new PacketDistributor();

    public PacketTarget with(Supplier<ServerPlayer> player) {
        return new PacketTarget(packet -> player.get().f_8906_.m_9829_(packet));
    }

    public record PacketTarget(Consumer<Packet> send) {
    }
}
