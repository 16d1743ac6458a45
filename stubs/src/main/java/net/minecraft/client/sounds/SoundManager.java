// Game stand-in.
package net.minecraft.client.sounds;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.resources.ResourceLocation;

public class SoundManager {
    public static final Sound EMPTY_SOUND = new Sound(null);
    public final Map<ResourceLocation, WeighedSoundEvents> registry = new HashMap<>();
    public final Set<SoundInstance> active = new HashSet<>();
    /** Where resolve ends and SoundPickMixin is woven. */
    public static Consumer<SoundInstance> resolved = sound -> { };
    /**
     * Only hands the sound to resolved here; Minecraft plays it through its sound engine.
     */
    public void play(SoundInstance sound) { resolved.accept(sound); }

    public Collection<ResourceLocation> getAvailableSounds() { return registry.keySet(); }
    public WeighedSoundEvents getSoundEvent(ResourceLocation location) { return registry.get(location); }
    public boolean isActive(SoundInstance sound) { return active.contains(sound); }
}
