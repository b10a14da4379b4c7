// Stand-in for the game server's start: loads the mod as NeoForge does, then adds a creaking to a
// server-side level of each dimension given.
package net.minecraft.server;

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
import telderen.palegardendimension.PaleGardenDimension;

public class Main {
    public static void main(String[] args) {
        // Under exec:java the mod logs through Maven's slf4j, which -q quiets.
        System.setProperty("org.slf4j.simpleLogger.log.telderen", "info");
        new PaleGardenDimension(BusBuilder.builder().build(), new ModContainer());
        for (String dimension : args) {
            String[] id = dimension.split(":", 2);
            Level level = new Level(new ResourceKey<>(Registries.DIMENSION.identifier(),
                    Identifier.fromNamespaceAndPath(id[0], id[1])), false);
            Creaking creaking = new Creaking(level);
            NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(creaking, level));
            System.out.printf("%s: creaking speed %.2f, health %.2f/%.2f, attack damage %.2f%n",
                    level.dimension().identifier(),
                    creaking.getAttribute(Attributes.MOVEMENT_SPEED).getValue(),
                    creaking.getHealth(), creaking.getMaxHealth(),
                    creaking.getAttribute(Attributes.ATTACK_DAMAGE).getValue());
        }
    }
}
