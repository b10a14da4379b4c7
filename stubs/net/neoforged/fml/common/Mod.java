// Stand-in for NeoForge's mod annotation; its value is the mod id.
package net.neoforged.fml.common;

/**
 * No runtime retention here, unlike NeoForge's, so reflection cannot see it.
 */
public @interface Mod {
    String value();
}
