// Stand-in for Minecraft's entity attribute type.
package net.minecraft.world.entity.ai.attributes;

public abstract class Attribute {
}
