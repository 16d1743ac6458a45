// Game stand-in.
package net.minecraft.client.sounds;

import net.minecraft.util.RandomSource;

/**
 * Lacks getWeight, which the game's Weighted declares.
 */
public interface Weighted<T> {
    T getSound(RandomSource random);
}
