// Game stand-in.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundSource;

public abstract class AbstractSoundInstance implements SoundInstance {
    protected Sound sound;
    protected final SoundSource source;

    protected AbstractSoundInstance(SoundSource source) { this.source = source; }

    @Override public Sound getSound() { return sound; }
}
