// Stand-in for Minecraft.
package net.minecraft.client.renderer.block.model;

/** tintIndex -1: not tinted */
public record BakedQuad(int tintIndex) {
    public boolean m_111304_() {
        return tintIndex != -1;
    }

    public int m_111305_() {
        return tintIndex;
    }
}
