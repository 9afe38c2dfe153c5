// Stand-in for Minecraft.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** A player's connection: records what it is sent and hands it to this process's client side. */
public class ServerGamePacketListenerImpl {
    private static final Logger LOGGER = LogManager.getLogger();
    public final List<Packet> sent = new ArrayList<>();
    private final ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.player = player;
    }

    public void m_9829_(Packet packet) {
        String name = player.m_7755_().getString();
        sent.add(packet);
        LOGGER.debug("to {}: {}", name, packet);
        if (packet instanceof ClientboundSystemChatPacket chat) System.out.println("[to " + name + "] " + chat.content().getString());
        // Payloads run their delivery at once in this process instead of going over a network
        // connection.
        if (packet instanceof SimpleChannel.Payload payload) payload.deliver().run();
    }
}
