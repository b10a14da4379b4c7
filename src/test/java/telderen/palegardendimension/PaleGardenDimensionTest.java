/*
 * Checks, through the shared NeoForge.EVENT_BUS, what happens to a creaking that joins a
 * server-side level of pale_garden_dimension:overworld. Its speed, max health and attack damage
 * must come out half again above base (0.40 to 0.60, 3.00 to 4.50), with full health. Each case
 * builds a stub level and creaking, posts the join event and compares a two-decimal string of the
 * stats. Repeat joins must neither stack the boost nor refill health, and other dimensions and
 * client levels keep the base stats.
 */
package telderen.palegardendimension;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.creaking.Creaking;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PaleGardenDimensionTest {
    @BeforeAll
    static void loadMod() {
        // Built once for the whole class; every join posts to the event bus that this construction
        // is expected to have subscribed to.
        new PaleGardenDimension(BusBuilder.builder().build(), new ModContainer());
    }

    /** Speed, health/max health and attack damage after the join. */
    private static String join(Creaking creaking) {
        NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(creaking, creaking.level()));
        return String.format("%.2f %.2f/%.2f %.2f", creaking.getAttribute(Attributes.MOVEMENT_SPEED).getValue(),
                creaking.getHealth(), creaking.getMaxHealth(),
                creaking.getAttribute(Attributes.ATTACK_DAMAGE).getValue());
    }

    private static Creaking creaking(String namespace, String path, boolean clientSide) {
        Identifier id = Identifier.fromNamespaceAndPath(namespace, path);
        return new Creaking(new Level(new ResourceKey<>(Registries.DIMENSION.identifier(), id), clientSide));
    }

    @Test
    void boostsCreakingInPaleGardenOverworldOnce() {
        Creaking creaking = creaking("pale_garden_dimension", "overworld", false);
        assertEquals("0.60 1.50/1.50 4.50", join(creaking));
        assertEquals("0.60 1.50/1.50 4.50", join(creaking));
        // Health lowered to 0.5 must survive the next join, so full health is given only on the
        // first join.
        creaking.setHealth(0.5F);
        assertEquals("0.60 0.50/1.50 4.50", join(creaking));
    }

    @Test
    void leavesOtherDimensionsAndClientLevelsAlone() {
        assertEquals("0.40 1.00/1.00 3.00", join(creaking("minecraft", "overworld", false)));
        assertEquals("0.40 1.00/1.00 3.00", join(creaking("pale_garden_dimension", "the_nether", false)));
        assertEquals("0.40 1.00/1.00 3.00", join(creaking("pale_garden_dimension", "overworld", true)));
    }
}
