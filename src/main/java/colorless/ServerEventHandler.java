/*
 * Server-side listeners on the Forge bus. On login a player is told the current mode through a
 * ModeUpdatePacket. Every twentieth end-of-tick, the chunks around each player are forgotten and
 * sent again. Earning the dragon advancement broadcasts three messages, sets cheat through
 * ServerModeManager and hands out buckets. The two chunk helpers are public static and each sends
 * one packet to one player.
 */
package colorless;

import colorless.config.ServerModeManager;
import colorless.init.ModItems;
import colorless.network.ModeUpdatePacket;
import colorless.network.NetworkHandler;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundForgetLevelChunkPacket;
import net.minecraft.network.protocol.game.ClientboundLevelChunkWithLightPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ServerEventHandler {
    /**
     * Counts end-phase ticks since the last resend; it is static, so one counter paces the resend
     * for all players together.
     */
    private static int tickCounter = 0;
    private static final int UPDATE_INTERVAL = 20; // 每秒更新一次
    private static final ResourceLocation KILL_DRAGON_ADVANCEMENT = new ResourceLocation("minecraft:end/kill_dragon"); // Minecraft 官方的 Kill Dragon 成就 ID

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        // The packet is addressed to this one player through PacketDistributor.PLAYER, so other
        // clients are not sent the mode again.
        if (event.getEntity() instanceof ServerPlayer player) {
            String currentMode = ServerModeManager.getCurrentMode();
            NetworkHandler.INSTANCE.send(
                PacketDistributor.PLAYER.with(() -> player), // 提供 Supplier<ServerPlayer>
                new ModeUpdatePacket(currentMode)
            );
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Only the END phase counts, so each server tick advances the counter once rather than
        // twice.
        if (event.phase != TickEvent.Phase.END) return;

        tickCounter++;
        // With an interval of 20, ticks 1 to 19 return here; on the twentieth end phase the
        // counter resets to 0 and the resend runs.
        if (tickCounter < UPDATE_INTERVAL) return;
        tickCounter = 0;

        for (ServerPlayer player : event.getServer().m_6846_().m_11314_()) {
            ChunkPos playerChunkPos = player.m_146902_();
            // Offsets of -2 to 2 on both axes cover a 5 by 5 square centred on playerChunkPos, 25
            // chunks per player per run.
            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    ChunkPos chunkPos = new ChunkPos(playerChunkPos.f_45578_ + dx, playerChunkPos.f_45579_ + dz);
                    LevelChunk chunk = player.m_9236_().m_6325_(chunkPos.f_45578_, chunkPos.f_45579_);
                    // The forget packet goes first and the chunk data second, so the data for
                    // chunkPos is the last thing the player receives for it.
                    sendForgetChunkPacket(player, chunkPos);
                    sendChunkDataPacket(player, chunk);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onAdvancement(AdvancementEvent.AdvancementEarnEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // 检查获取的成就是否为 Kill Dragon 成就
        if (event.getAdvancement().m_138327_().equals(KILL_DRAGON_ADVANCEMENT)) {
            // 广播消息
            broadcastMessage(player.m_20194_(), Component.m_237113_(
                ChatFormatting.GOLD + "⚔ " + ChatFormatting.WHITE +
                "Player " + ChatFormatting.GREEN + player.m_7755_().getString() + 
                ChatFormatting.WHITE + " has defeated the Ender Dragon!"
            ));
            broadcastMessage(player.m_20194_(), Component.m_237113_(
                ChatFormatting.GOLD + "✨ " + ChatFormatting.WHITE +
                "Cheat mode is now available!"
            ));
            broadcastMessage(player.m_20194_(), Component.m_237113_(
                ChatFormatting.GOLD + "✨ " + ChatFormatting.WHITE +
                "Use Command: " + ChatFormatting.GREEN +
                "/colorless cheat"
            ));

            // The flag is set after the three broadcasts; then four single-item stacks, two
            // WHITE_WATER_BUCKET and two BLACK_WATER_BUCKET, go through
            // player.m_150109_().m_36054_ one at a time.
            ServerModeManager.setCheat();
            player.m_150109_().m_36054_(new ItemStack(ModItems.WHITE_WATER_BUCKET.get(), 1));
            player.m_150109_().m_36054_(new ItemStack(ModItems.WHITE_WATER_BUCKET.get(), 1));
            player.m_150109_().m_36054_(new ItemStack(ModItems.BLACK_WATER_BUCKET.get(), 1));
            player.m_150109_().m_36054_(new ItemStack(ModItems.BLACK_WATER_BUCKET.get(), 1));
        }
    }

    /**
     * A null server skips the broadcast instead of throwing; otherwise the message goes through
     * m_240416_ with false as its second argument.
     */
    private static void broadcastMessage(MinecraftServer server, Component message) {
        if (server != null) {
            server.m_6846_().m_240416_(message, false);
        }
    }

    /**
     * Builds a forget packet for chunkPos and passes it to player.f_8906_.m_9829_; onServerTick
     * pairs it with sendChunkDataPacket for the same position.
     */
    public static void sendForgetChunkPacket(ServerPlayer player, ChunkPos chunkPos) {
        ClientboundForgetLevelChunkPacket packet = new ClientboundForgetLevelChunkPacket(chunkPos.f_45578_, chunkPos.f_45579_);
        player.f_8906_.m_9829_(packet); // 通过玩家连接发送
    }

    /**
     * Wraps the given chunk and player.m_9236_().m_5518_() in a chunk-with-light packet and sends
     * it the same way as the forget packet.
     */
    public static void sendChunkDataPacket(ServerPlayer player, LevelChunk chunk) {
        ClientboundLevelChunkWithLightPacket packet = new ClientboundLevelChunkWithLightPacket(
                chunk,
                player.m_9236_().m_5518_(),
                null,
                null
        );
        player.f_8906_.m_9829_(packet); // 通过玩家连接发送
    }
}
