// Game stand-in, concrete here so that MusicManager's stand-in can start one.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundSource;

public class AbstractSoundInstance implements SoundInstance {
    protected Sound sound;
    protected final SoundSource source;

    public AbstractSoundInstance(SoundSource source) { this.source = source; }

    @Override public Sound getSound() { return sound; }
}
