// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.lighting.LevelLightEngine;

public class Level {
    private final MinecraftServer server;
    private final LevelLightEngine lightEngine = new LevelLightEngine();

    public Level(MinecraftServer server) {
        this.server = server;
    }

    /**
     * A new empty chunk on every call, not a loaded one.
     */
    public LevelChunk m_6325_(int x, int z) {
        return new LevelChunk(new ChunkPos(x, z));
    }

    public LevelLightEngine m_5518_() {
        return lightEngine;
    }

    public MinecraftServer m_7654_() {
        return server;
    }
}
