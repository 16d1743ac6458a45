// Game stand-in.
package net.minecraft.client.resources.sounds;

import net.minecraft.client.sounds.Weighted;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

/**
 * Holds only a location, while the game's Sound also carries volume, pitch and weight.
 */
public record Sound(ResourceLocation getLocation) implements Weighted<Sound> {
    public ResourceLocation getPath() {
        return ResourceLocation.fromNamespaceAndPath(getLocation.getNamespace(), "sounds/" + getLocation.getPath() + ".ogg");
    }

    @Override public Sound getSound(RandomSource random) { return this; }
}
