// Stand-in for Minecraft.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

/** Ticks 20 times a second on its own thread once started; tasks given to execute run there. */
public class MinecraftServer {
    public final Level level = new Level(this);
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final PlayerList playerList = new PlayerList(this);
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final Thread thread = new Thread(this::run, "Server thread");
    private volatile boolean running = true;

    public MinecraftServer() {
        ModLoader.FORGE_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    public PlayerList m_6846_() {
        return playerList;
    }

    /**
     * Always queues, even when called on the server thread, where Minecraft runs the task at once.
     */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        ModLoader.FORGE_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        // END follows START directly; no world or player ticking happens between them here.
        ModLoader.FORGE_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }

    public void start() {
        thread.start();
    }

    public void stop() throws InterruptedException {
        running = false;
        thread.join();
    }

    private void run() {
        while (running) {
            tick();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
