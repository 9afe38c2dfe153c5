// Stand-in for Minecraft.
package net.minecraft.server.players;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new CopyOnWriteArrayList<>();
    /**
     * Fixed at 10, not taken from server settings.
     */
    private final int viewDistance = 10;

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    /** The first player to join is also the local player of this process's client. */
    public ServerPlayer join(String name) {
        ServerPlayer player = new ServerPlayer(server, name);
        players.add(player);
        Minecraft client = Minecraft.m_91087_();
        if (client.f_91074_ == null) client.f_91074_ = new LocalPlayer(name, player.m_150109_());
        ModLoader.FORGE_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public ServerPlayer byName(String name) {
        return players.stream().filter(p -> p.m_7755_().getString().equals(name)).findFirst().orElseThrow(() -> new IllegalArgumentException("No player " + name));
    }

    public List<ServerPlayer> m_11314_() {
        return players;
    }

    public int m_11312_() {
        return viewDistance;
    }

    /**
     * overlay is ignored; Minecraft passes it on to each player's message.
     */
    public void m_240416_(Component message, boolean overlay) {
        players.forEach(player -> player.m_213846_(message));
    }
}
