/*
 * Registers the colorless command with one string argument and handles it. A valid mode goes to
 * ServerModeManager, and one second later every listed player's chunks within the server's view
 * distance are forgotten and resent. A single daemon scheduler thread only waits out that delay;
 * the chunk work itself is handed back to the server through execute. Feedback goes straight to
 * the player when a ServerPlayer ran the command, and through the source otherwise.
 */
package colorless.commands;

import colorless.config.ServerModeManager;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundForgetLevelChunkPacket;
import net.minecraft.network.protocol.game.ClientboundLevelChunkWithLightPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ModeCommandRegistration {

    /**
     * One daemon thread holds the delayed tasks, so a pending resend does not keep the JVM alive
     * at shutdown; every command run shares this pool.
     */
    private static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1, runnable -> {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    });

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("colorless").then(
                Commands.m_82129_("mode", StringArgumentType.string()).suggests((context, builder) -> {
                    if (ServerModeManager.getCheat()) {
                        builder.suggest("cheat");
                    }
                    builder.suggest("white");
                    builder.suggest("black");
                    return builder.buildFuture();
                }).executes(context -> changeMode(context, StringArgumentType.getString(context, "mode")))
        ));
    }

    private static int changeMode(CommandContext<CommandSourceStack> context, String mode) {
        CommandSourceStack source = context.getSource();
        // Asking for the mode that is already active reports unchanged and returns 1, before any
        // validation takes place.
        if (ServerModeManager.getCurrentMode().equals(mode)) {
            if (source.m_81373_() instanceof ServerPlayer) {
                ((ServerPlayer) source.m_81373_()).m_213846_(
                Component.m_237110_("GameMode unchanged", false));
            } else {
                source.m_288197_(() -> Component.m_237113_("GameMode unchanged"), true);
            }
            return 1;
        }
        // Accepts white or black at any time, and cheat only while getCheat is true; asking for
        // cheat before then falls through to the unchanged reply and returns 0.
        if (mode.equals("white") || mode.equals("black") || (mode.equals("cheat") && ServerModeManager.getCheat())) {
            ServerModeManager.setMode(mode, source.m_81377_());

            for (ServerPlayer player : source.m_81377_().m_6846_().m_11314_()) {
                // viewDistance is read now and captured by the task; a value of 10 later resends a
                // 21 by 21 square, 441 chunks, for this player.
                int viewDistance = player.m_9236_().m_7654_().m_6846_().m_11312_();
                // 一秒后在服务器线程上重新发送视距内的区块
                scheduler.schedule(() -> {
                    // The scheduler thread only waits; passing the loop to execute moves the chunk
                    // reads and packet sends back onto the server thread.
                    source.m_81377_().execute(() -> {
                        // playerChunkPos is read when the task runs, so a player who moved during
                        // the one-second delay gets the chunks around the new position.
                        ChunkPos playerChunkPos = player.m_146902_();
                        for (int dx = -viewDistance; dx <= viewDistance; dx++) {
                            for (int dz = -viewDistance; dz <= viewDistance; dz++) {
                                ChunkPos chunkPos = new ChunkPos(playerChunkPos.f_45578_ + dx, playerChunkPos.f_45579_ + dz);
                                LevelChunk chunk = player.m_9236_().m_6325_(chunkPos.f_45578_, chunkPos.f_45579_);
                                player.f_8906_.m_9829_(new ClientboundForgetLevelChunkPacket(chunkPos.f_45578_, chunkPos.f_45579_));
                                player.f_8906_.m_9829_(new ClientboundLevelChunkWithLightPacket(
                                        chunk,
                                        player.m_9236_().m_5518_(),
                                        null,
                                        null
                                ));
                            }
                        }
                    });
                }, 1, TimeUnit.SECONDS);
            }

            // Success feedback follows the same split as the unchanged case: a ServerPlayer gets
            // it through m_213846_, any other source through m_288197_.
            if (source.m_81373_() instanceof ServerPlayer) {
                ((ServerPlayer) source.m_81373_()).m_213846_(
                        Component.m_237110_("GameMode: " + mode + " enabled", false));
            } else {
                source.m_288197_(() -> Component.m_237113_("GameMode: " + mode + " enabled"), true);
            }
            return 1;
        }

        if (source.m_81373_() instanceof ServerPlayer) {
            ((ServerPlayer) source.m_81373_()).m_213846_(
            Component.m_237110_("GameMode unchanged", false));
        } else {
            source.m_288197_(() -> Component.m_237113_("GameMode unchanged"), true);
        }
        // The rejected mode is the only path that returns 0; both other paths return 1.
        return 0;
    }
}
