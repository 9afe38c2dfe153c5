// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;

/**
 * Forge names the accessor getRegistryKey.
 */
public record RegisterEvent(ResourceKey<?> registryKey) {
}
