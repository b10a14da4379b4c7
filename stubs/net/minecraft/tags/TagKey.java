// Stand-in for Minecraft's tag key.
package net.minecraft.tags;

public final class TagKey<T> {
}
