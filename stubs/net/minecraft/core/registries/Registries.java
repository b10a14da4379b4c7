// Stand-in for Minecraft's registry keys, with the two that the mod and the start use.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class Registries {
    private static final Identifier ROOT = Identifier.fromNamespaceAndPath("minecraft", "root");
    public static final ResourceKey<Registry<Object>> BIOME =
            new ResourceKey<>(ROOT, Identifier.fromNamespaceAndPath("minecraft", "worldgen/biome"));
    public static final ResourceKey<Registry<Level>> DIMENSION =
            new ResourceKey<>(ROOT, Identifier.fromNamespaceAndPath("minecraft", "dimension"));
}
