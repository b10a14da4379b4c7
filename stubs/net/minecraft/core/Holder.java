// Stand-in for Minecraft's holder of a registry value; Reference is a mixin target.
package net.minecraft.core;

import net.minecraft.resources.Identifier;

public interface Holder<T> {
    boolean is(Identifier id);

    abstract class Reference<T> implements Holder<T> {
    }
}
