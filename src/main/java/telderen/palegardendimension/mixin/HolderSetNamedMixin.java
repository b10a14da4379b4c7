/*
 * After a named holder set binds its entries, appends the pale_garden_no_lakes holder to it
 * whenever vanilla pale_garden is among those entries, so the custom biome also matches checks
 * against that set. The custom holder is looked up through the set's owner. Sets whose owner is
 * not a Registry, sets without the vanilla entry and sets that already contain the custom entry
 * are left unchanged.
 */
package telderen.palegardendimension.mixin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderOwner;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * When a named holder set is bound (HolderSet.Named.bind), ensure that
 * pale_garden_no_lakes is added alongside vanilla pale_garden.
 */
@Mixin(HolderSet.Named.class)
public abstract class HolderSetNamedMixin<T> {

    @Unique private static final Identifier palegarden$VANILLA_ID =
            Identifier.fromNamespaceAndPath("minecraft", "pale_garden");
    @Unique private static final Identifier palegarden$CUSTOM_ID =
            Identifier.fromNamespaceAndPath("pale_garden_dimension", "pale_garden_no_lakes");

    @Shadow @Final private HolderOwner<T> owner;

    @Shadow private List<Holder<T>> contents;

    @Inject(method = "bind", at = @At("RETURN"))
    private void palegarden$afterBind(List<Holder<T>> entries, CallbackInfo ci) {
        // The custom holder can only be looked up when the owner is a Registry.
        if (!(this.owner instanceof Registry<?> reg)) return;

        // Only process holder sets that contain vanilla pale_garden.
        boolean hasVanilla = false;
        for (Holder<T> holder : entries) {
            if (holder.is(palegarden$VANILLA_ID)) { hasVanilla = true; break; }
        }
        if (!hasVanilla) return;

        // If the registry has no pale_garden_no_lakes entry, the set is left as bound.
        reg.get(palegarden$CUSTOM_ID).ifPresent(customHolder -> {
            boolean already = false;
            // Scanning the current contents keeps the custom holder from being added twice when
            // the bound entries already include it.
            for (Holder<T> h : contents) {
                if (h.is(palegarden$CUSTOM_ID)) { already = true; break; }
            }
            if (!already) {
                // Copy into a mutable list before appending.
                contents = new ArrayList<>(contents);
                // The cast is unchecked; the holder comes from the same owner as the set's own
                // entries.
                contents.add((Holder<T>) customHolder);
            }
        });
    }
}
