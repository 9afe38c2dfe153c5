// Stand-in for Minecraft.
package net.minecraft.client.renderer.block;

public class LiquidBlockRenderer {}
