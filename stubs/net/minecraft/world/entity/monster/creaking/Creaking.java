// Stand-in for Minecraft's creaking, with the game's base stats and its health.
package net.minecraft.world.entity.monster.creaking;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Creaking extends Entity {
    /**
     * Only three attributes exist here; Minecraft's creaking also has others, such as armor.
     */
    private final Map<Holder<Attribute>, AttributeInstance> attributes = Map.of(
            Attributes.MAX_HEALTH, new AttributeInstance(1.0),
            Attributes.MOVEMENT_SPEED, new AttributeInstance(0.4),
            Attributes.ATTACK_DAMAGE, new AttributeInstance(3.0));
    private float health = 1.0F;

    public Creaking(Level level) {
        super(level);
    }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        return attributes.get(attribute);
    }

    public float getMaxHealth() {
        return (float) getAttribute(Attributes.MAX_HEALTH).getValue();
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }
}
