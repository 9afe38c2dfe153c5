// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
    private final MinecraftServer server;
    /**
     * Always chunk 0,0 wherever the player is, unlike Minecraft.
     */
    private final ChunkPos chunkPos = new ChunkPos(0, 0);

    public ServerPlayer(MinecraftServer server, String name) {
        super(name, new Inventory());
        this.server = server;
    }

    public ChunkPos m_146902_() {
        return chunkPos;
    }

    public Level m_9236_() {
        return server.level;
    }

    public MinecraftServer m_20194_() {
        return server;
    }

    public void m_213846_(Component message) {
        f_8906_.m_9829_(new ClientboundSystemChatPacket(message, false));
    }
}
