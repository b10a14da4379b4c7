// Stand-in for Minecraft's registry, with the lookup that the mixins call.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.Identifier;

public interface Registry<T> extends HolderOwner<T> {
    Optional<Holder.Reference<T>> get(Identifier id);
}
