/*
 * Declares the music operations the core needs without game types: frequency, current state,
 * tracks per event, playback, the delay before the next song, volume and reading a track's data.
 * Track pairs a location string with the game's own object, and State is a snapshot with public
 * fields. ModernPlatform hands out its implementation through music().
 */
package com.allavel.client.platform;

import java.io.InputStream;
import java.util.List;

/** The game's music: events, tracks, what plays now, and the volume. */
public interface MusicControl {
    boolean vanillaFrequency();

    String frequency();

    void setFrequency(String frequency);

    State state();

    List<Track> tracks(String event);

    List<String> musicEvents();

    boolean play(Track track);

    void stop(int nextSongDelay);

    void setNextSongDelay(int ticks);

    float volume();

    float masterVolume();

    void setVolume(float volume, boolean save);

    InputStream open(String location) throws Exception;

    String vanillaName(String location);

    boolean paused();

    final class Track {
        public final String location;
        public final Object handle;

        public Track(String location, Object handle) {
            this.location = location;
            this.handle = handle;
        }
    }

    /**
     * No constructor sets the fields, so any the implementation leaves unset stay null, 0 or
     * false.
     */
    final class State {
        public Object instance;
        public Track track;
        public boolean playing;
        public int nextSongDelay;
        public String situation;
        public int minDelay;
        public int maxDelay;
    }
}
