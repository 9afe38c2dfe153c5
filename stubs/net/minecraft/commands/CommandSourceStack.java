// Stand-in for Minecraft.
package net.minecraft.commands;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class CommandSourceStack {
    private final Consumer<Component> output;
    private final MinecraftServer server;
    private final Player entity;

    /** entity is null for the console */
    public CommandSourceStack(Consumer<Component> output, MinecraftServer server, Player entity) {
        this.output = output;
        this.server = server;
        this.entity = entity;
    }

    public Player m_81373_() {
        return entity;
    }

    public MinecraftServer m_81377_() {
        return server;
    }

    public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) {
        // Ignores broadcastToAdmins, which in Minecraft also relays the message to other
        // operators.
        output.accept(message.get());
    }
}
