// Stand-in for Minecraft's set of holders; Named, a tag's set, is a mixin target.
package net.minecraft.core;

public interface HolderSet<T> {
    class Named<T> implements HolderSet<T> {
    }
}
