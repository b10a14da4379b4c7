// Stand-in for Minecraft's attributes, with the three that the mod boosts.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public class Attributes {
    public static final Holder<Attribute> MOVEMENT_SPEED = attribute("movement_speed");
    public static final Holder<Attribute> MAX_HEALTH = attribute("max_health");
    public static final Holder<Attribute> ATTACK_DAMAGE = attribute("attack_damage");

    private static Holder<Attribute> attribute(String name) {
        Identifier id = Identifier.fromNamespaceAndPath("minecraft", name);
        // Just an id test, not Minecraft's registered attribute holder.
        return id::equals;
    }
}
