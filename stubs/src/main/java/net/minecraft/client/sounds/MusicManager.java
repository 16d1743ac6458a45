// Game stand-in.
package net.minecraft.client.sounds;

import com.allavel.client.mixin.MusicManagerAccessor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.sounds.*;

public class MusicManager implements MusicManagerAccessor {
    private SoundInstance currentMusic;
    private int nextSongDelay = 100;

    /**
     * The music argument is ignored here, whereas Minecraft plays that music's sound.
     */
    public void startPlaying(Music music) {
        currentMusic = new AbstractSoundInstance(SoundSource.MUSIC);
        Minecraft.getInstance().getSoundManager().play(currentMusic);
    }

    /**
     * Only forgets the instance here; Minecraft also stops the sound.
     */
    public void stopPlaying() { currentMusic = null; }
    @Override public SoundInstance allavel$currentMusic() { return currentMusic; }
    @Override public int allavel$nextSongDelay() { return nextSongDelay; }
    @Override public void allavel$setNextSongDelay(int ticks) { nextSongDelay = ticks; }
}
