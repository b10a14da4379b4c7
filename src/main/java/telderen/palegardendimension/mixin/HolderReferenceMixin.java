package telderen.palegardendimension.mixin;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderOwner;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * After tags are bound to the vanilla Pale Garden biome Holder, copies its tag set
 * onto pale_garden_no_lakes.
 */
@Mixin(Holder.Reference.class)
public abstract class HolderReferenceMixin<T> {

    @Unique private static final Identifier palegarden$VANILLA_ID =
            Identifier.fromNamespaceAndPath("minecraft", "pale_garden");
    @Unique private static final Identifier palegarden$CUSTOM_ID =
            Identifier.fromNamespaceAndPath("pale_garden_dimension", "pale_garden_no_lakes");
    @Unique private static final Identifier palegarden$BIOME_REGISTRY_ID =
            Registries.BIOME.identifier();

    @Shadow @Final private HolderOwner<T> owner;

    // The private `tags` field of Holder.Reference, holding the tags bound by bindTags().
    @Shadow private Set<TagKey<T>> tags;

    @Shadow public abstract ResourceKey<T> key();

    /**
     * Runs at RETURN, so `tags` already holds the set that bindTags just stored.
     */
    @Inject(method = "bindTags", at = @At("RETURN"))
    private void palegarden$afterBindTags(Collection<TagKey<T>> tagKeys, CallbackInfo ci) {
        ResourceKey<T> key = this.key();
        // Later checks rely on the key, so a holder without one is skipped.
        if (key == null) return;                                          // unbound (null-key)
        if (!key.registry().equals(palegarden$BIOME_REGISTRY_ID)) return; // wrong registry
        // The custom biome may bind after vanilla; then it takes vanilla's tags itself.
        boolean custom = key.identifier().equals(palegarden$CUSTOM_ID);
        if (!custom && !key.identifier().equals(palegarden$VANILLA_ID)) return; // wrong biome
        // Looking up the other biome needs the owning Registry. Any other owner is left alone.
        if (!(this.owner instanceof Registry<?> biomeReg)) return;        // wrong owner type

        // If the registry has no entry for the other biome, nothing happens.
        biomeReg.get(custom ? palegarden$VANILLA_ID : palegarden$CUSTOM_ID).ifPresent(otherHolder -> {
            // Reach the other holder's private `tags` field via reflection.
            try {
                Field f = otherHolder.getClass().getDeclaredField("tags");
                f.setAccessible(true);
                // Set.copyOf stores a separate unmodifiable snapshot, so later changes to
                // vanilla's set are not shared; vanilla's tags not yet bound are not copied. The
                // lookup depends on the field's runtime name being "tags"; if that fails, the
                // exception is swallowed.
                if (!custom) f.set(otherHolder, Set.copyOf(this.tags));
                else if (f.get(otherHolder) instanceof Set<?> vanillaTags)
                    this.tags = Set.copyOf((Set<TagKey<T>>) vanillaTags);
            } catch (ReflectiveOperationException ignored) {
                // Leave the custom biome's tags unchanged.
            }
        });
    }
}
