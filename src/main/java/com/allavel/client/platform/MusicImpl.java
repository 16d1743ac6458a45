/*
 * Binds ModernMusic to versions whose situational music is a Music object: the event id and delays
 * are read from it, and starting plays it, falling back to the general game music.
 */
package com.allavel.client.platform;

import net.minecraft.sounds.Music;
import net.minecraft.sounds.Musics;

/**
 * {@link ModernMusic} for versions where the situational music is a
 * {@link Music} instance.
 */
public final class MusicImpl extends ModernMusic {

    @Override protected Object situationMusic() { return mc().getSituationalMusic(); }

    @Override protected String event(Object music) {
        return ((Music) music).getEvent().value().getLocation().toString();
    }

    @Override protected int minDelay(Object music) { return ((Music) music).getMinDelay(); }

    @Override protected int maxDelay(Object music) { return ((Music) music).getMaxDelay(); }

    @Override protected void startSituationMusic() {
        Music music = mc().getSituationalMusic();
        // Musics.GAME is used when the client reports no situational music, so play() always has
        // something to start.
        manager().startPlaying(music != null ? music : Musics.GAME);
    }
}
