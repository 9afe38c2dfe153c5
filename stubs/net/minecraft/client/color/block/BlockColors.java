// Stand-in for Minecraft.
package net.minecraft.client.color.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockColors {
    private final Map<Block, Integer> colors = new HashMap<>();

    /**
     * Minecraft registers a BlockColor function here, not a fixed int.
     */
    public void register(int color, Block block) {
        colors.put(block, color);
    }

    /** getColor: -1 where none is set */
    public int m_92577_(BlockState state, BlockAndTintGetter level, BlockPos pos, int tintIndex) {
        return colors.getOrDefault(state.m_60734_(), -1);
    }
}
