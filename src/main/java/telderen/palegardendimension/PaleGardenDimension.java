/*
 * Registers the mod instance on the NeoForge game event bus and, whenever a Creaking joins a
 * server-side level whose dimension id is pale_garden_dimension:overworld, adds a permanent
 * modifier worth half the base value to its movement speed, max health and attack damage. Each of
 * the three attributes is checked for a modifier with the shared id before one is added, so
 * repeated joins of the same entity never stack the boost.
 */
package telderen.palegardendimension;

import com.mojang.logging.LogUtils;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.creaking.Creaking;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

import org.slf4j.Logger;

@Mod("palegardendimension")
public class PaleGardenDimension {
    public static final String MODID = "palegardendimension";
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * One id shared by all three modifiers; the getModifier(BOOST_ID) checks below use it to tell
     * whether the boost is already present.
     */
    private static final Identifier BOOST_ID =
            Identifier.fromNamespaceAndPath(MODID, "creaking_boost");

    public PaleGardenDimension(IEventBus modEventBus, ModContainer modContainer) {
        // Without this registration onEntityJoin never receives join events and no creaking is
        // boosted.
        NeoForge.EVENT_BUS.register(this);
        LOGGER.info("Pale Garden Dimension loaded!");
    }

    // ── Creaking overworld stat boost ──────────────────────────────────────
    @SubscribeEvent
    public void onEntityJoin(EntityJoinLevelEvent event) {
        // Client-side joins are ignored, so the modifiers are added only on the server.
        if (event.getLevel().isClientSide()) return;
        if (!(event.getEntity() instanceof Creaking creaking)) return;

        // Only boost creakings in this mod's pale_garden_dimension:overworld level.
        Identifier dim = creaking.level().dimension().identifier();
        if (!dim.getNamespace().equals("pale_garden_dimension")
                || !dim.getPath().equals("overworld")) return;

        AttributeInstance speed = creaking.getAttribute(Attributes.MOVEMENT_SPEED);
        if (speed != null && speed.getModifier(BOOST_ID) == null) {
            // ADD_MULTIPLIED_BASE adds amount times the base value, so with no other modifiers a
            // base speed of 0.3 becomes 0.3 + 0.5 × 0.3 = 0.45.
            speed.addPermanentModifier(new AttributeModifier(
                    BOOST_ID, 0.5,
                    AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        }

        AttributeInstance health = creaking.getAttribute(Attributes.MAX_HEALTH);
        if (health != null && health.getModifier(BOOST_ID) == null) {
            health.addPermanentModifier(new AttributeModifier(
                    BOOST_ID, 0.5,
                    AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
            // Raising max health does not raise current health, so the creaking is healed to the
            // new maximum; this runs only when the health modifier is first added.
            creaking.setHealth(creaking.getMaxHealth());
        }

        AttributeInstance attack = creaking.getAttribute(Attributes.ATTACK_DAMAGE);
        if (attack != null && attack.getModifier(BOOST_ID) == null) {
            attack.addPermanentModifier(new AttributeModifier(
                    BOOST_ID, 0.5,
                    AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        }
    }
}
