// Stand-in for Minecraft's owner of holders.
package net.minecraft.core;

public interface HolderOwner<T> {
}
