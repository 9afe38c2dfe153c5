// Stand-in for Minecraft: the launcher, a server and its client in one process, driven from the console.
package net.minecraft.server;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.ModelBlockRenderer;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    /**
     * This reads command lines from standard input until end or stop and runs each on the server
     * thread; Minecraft's Main instead parses launch options and starts a dedicated server.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        MinecraftServer server = new MinecraftServer();
        server.start();
        CommandSourceStack console = new CommandSourceStack(message -> System.out.println(message.getString()), server, null);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null && !line.trim().equals("stop"); ) {
            String command = line.trim();
            if (command.isEmpty()) continue;
            CompletableFuture.runAsync(() -> run(server, console, command), server::execute)
                    .exceptionally(e -> {
                        System.out.println(e.getCause().getMessage());
                        return null;
                    }).join();
        }
        server.stop();
        System.exit(0);
    }

    private static void run(MinecraftServer server, CommandSourceStack console, String line) {
        String[] words = line.split(" +");
        switch (words[0]) {
            case "join" -> server.m_6846_().join(words[1]);
            case "advancement" -> {
                ServerPlayer player = server.m_6846_().byName(words[2]);
                ModLoader.FORGE_BUS.post(new AdvancementEvent.AdvancementEarnEvent(player, new Advancement(new ResourceLocation(words[4]))));
            }
            case "give" -> server.m_6846_().byName(words[1]).m_150109_()
                    .m_36054_(new ItemStack(Registry.of(ForgeRegistries.ITEMS).entries.get(new ResourceLocation(words[2])), Integer.parseInt(words[3])));
            case "suggest" -> System.out.println(String.join(" ", server.dispatcher.suggest(line.substring("suggest".length()), console)));
            case "render" -> System.out.println(render(Registry.of(ForgeRegistries.BLOCKS).entries.get(new ResourceLocation(words[1])),
                    Integer.parseInt(words[2]), 0, words.length > 3 ? Integer.parseInt(words[3], 16) : -1));
            default -> {
                if (words.length > 1 && words[1].startsWith("/")) {
                    ServerPlayer player = server.m_6846_().byName(words[0]);
                    server.dispatcher.execute(line.substring(line.indexOf('/') + 1), new CommandSourceStack(player::m_213846_, server, player));
                } else {
                    server.dispatcher.execute(line, console);
                }
            }
        }
    }

    /** Draws one quad of the block with that block and sky light on its corners, tinted unless tint is -1: the r g b drawn. */
    public static String render(Block block, int blockLight, int skyLight, int tint) {
        StringBuilder drawn = new StringBuilder();
        Minecraft.m_91087_().m_91298_().register(tint, block);
        int light = blockLight << 4 | skyLight << 20;
        new ModelBlockRenderer().putQuadData(null, block.m_49966_(), new BlockPos(),
                (pose, quad, brightness, red, green, blue, lightmap, overlay, readExistingColor) -> drawn.append(red + " " + green + " " + blue),
                new PoseStack.Pose(), new BakedQuad(tint == -1 ? -1 : 0), 1.0f, 1.0f, 1.0f, 1.0f, light, light, light, light, 0);
        return drawn.toString();
    }
}
