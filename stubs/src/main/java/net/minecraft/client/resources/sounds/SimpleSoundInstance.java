// Game stand-in.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.*;

public class SimpleSoundInstance extends AbstractSoundInstance {
    private SimpleSoundInstance(SoundSource source) { super(source); }

    public static SimpleSoundInstance forMusic(SoundEvent event) { return new SimpleSoundInstance(SoundSource.MUSIC); }
}
