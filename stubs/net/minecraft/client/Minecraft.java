// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.player.LocalPlayer;

/** The client of this process, which the server shares (as in single-player). */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    private final BlockColors blockColors = new BlockColors();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public BlockColors m_91298_() {
        return blockColors;
    }
}
