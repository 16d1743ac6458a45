// Game stand-in.
package net.minecraft.client.sounds;

import java.util.*;
import com.allavel.client.mixin.WeighedSoundEventsAccessor;
import net.minecraft.client.resources.sounds.Sound;

/**
 * Implements the accessor directly, while in the game a mixin adds it at load time and the class
 * is also a Weighted<Sound>.
 */
public class WeighedSoundEvents implements WeighedSoundEventsAccessor {
    private final List<Weighted<Sound>> list = new ArrayList<>();

    @Override public List<Weighted<Sound>> allavel$list() { return list; }
}
