package com.allavel.client.core.music;

/** Which sound events are music. */
public final class TrackPicker {
    private TrackPicker() {
    }

    /** Paths starting music. or music_disc., such as minecraft:music.game. */
    public static boolean isMusicEvent(String id) { return id.matches("([^:]*:)?music(_disc)?\\..*"); }
}
