// Game stand-in.
package net.minecraft.client;

import java.util.*;
import net.minecraft.sounds.SoundSource;

public class Options {
    public boolean hideGui;
    private final Map<SoundSource, OptionInstance<Double>> volumes = new EnumMap<>(SoundSource.class);

    public OptionInstance<Double> getSoundSourceOptionInstance(SoundSource source) {
        return volumes.computeIfAbsent(source, s -> new OptionInstance<>(1.0));
    }

    public float getSoundSourceVolume(SoundSource source) { return getSoundSourceOptionInstance(source).get().floatValue(); }
    /**
     * save writes nothing in this stub, whereas Minecraft writes the options to its options file.
     */
    public void save() { }
}
