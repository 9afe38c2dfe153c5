// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;

public class ForgeRegistries {
    /**
     * Forge exposes these three as registries, not keys; its keys live in Keys.
     */
    public static final ResourceKey<Registry<Block>> BLOCKS = new ResourceKey<>(new ResourceLocation("block"));
    public static final ResourceKey<Registry<Item>> ITEMS = new ResourceKey<>(new ResourceLocation("item"));
    public static final ResourceKey<Registry<Fluid>> FLUIDS = new ResourceKey<>(new ResourceLocation("fluid"));

    public static class Keys {
        public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = new ResourceKey<>(new ResourceLocation("forge:fluid_type"));
    }
}
