// Stand-in for Minecraft.
package net.minecraft.world.level.lighting;

public class LevelLightEngine {}
