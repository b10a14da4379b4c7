// Stand-in for Minecraft's registry key: the id of an entry and of the registry that holds it.
package net.minecraft.resources;

public record ResourceKey<T>(Identifier registry, Identifier identifier) {
}
