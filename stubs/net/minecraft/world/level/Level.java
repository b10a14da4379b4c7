// Stand-in for Minecraft's level: its dimension and whether it is the client's copy.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

public record Level(ResourceKey<Level> dimension, boolean clientSide) {
    public boolean isClientSide() {
        return clientSide;
    }
}
