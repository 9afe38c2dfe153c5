// Stand-in for Minecraft.
package net.minecraft.world.level.material;

public record FluidState(Fluid fluid) {
}
