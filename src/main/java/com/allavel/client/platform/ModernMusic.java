/*
 * Connects the settings UI to vanilla's MusicManager: it reports the playing track and timing,
 * lists the tracks behind a sound event, plays or stops music, sets the music volume and opens a
 * track's audio data. Subclasses supply the version-specific reading and starting of situational
 * music. Forcing a track goes through the static pending slot: play() fills it, asks the subclass
 * to start situational music, then empties it, and forcedSound lets the first music instance asked
 * about in between claim it. Every track() call caches its sound under a normalized location, and
 * open() only finds locations cached that way by state() or tracks().
 */
package com.allavel.client.platform;

import com.allavel.client.core.music.MusicTracks;
import com.allavel.client.core.music.TrackPicker;
import com.allavel.client.mixin.MusicManagerAccessor;
import com.allavel.client.mixin.WeighedSoundEventsAccessor;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.Sound;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.client.sounds.WeighedSoundEvents;
import net.minecraft.client.sounds.Weighted;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

/**
 * Drives the vanilla music pipeline from the settings UI.
 *
 * {@link #forcedSound} makes a forced track come back as vanilla's own music
 * instance, and {@link #state} reads the current instance back.
 */
public abstract class ModernMusic implements MusicControl {

    /**
     * Draws taken from each nested group when listing tracks; a part that happens not to be drawn
     * in 400 tries is missing from the list.
     */
    private static final int NESTED_DRAWS = 400;

    /**
     * Shared static state: pending holds a chosen sound only while play() runs, and forcedInstance
     * and forcedSound remember which instance claimed it.
     */
    private static Object pending, forcedInstance, forcedSound;

    /** The sound a forced track should play for the given instance, or null. */
    public static Object forcedSound(Object instance, boolean music) {
        // The first music query while pending is set binds that instance to the sound and clears
        // pending, so only one instance can take it.
        if (pending != null && music) {
            forcedInstance = instance;
            forcedSound = pending;
            pending = null;
            return forcedSound;
        }
        // Later queries for the same instance, compared by reference, keep getting the forced
        // sound; any other instance gets null.
        if (instance != null && instance == forcedInstance) return forcedSound;
        return null;
    }

    protected static Minecraft mc() { return Minecraft.getInstance(); }

    protected static MusicManager manager() { return mc().getMusicManager(); }

    private static MusicManagerAccessor access() { return (MusicManagerAccessor) manager(); }

    /** The current situation's music object. */
    protected abstract Object situationMusic();

    /**
     * Returns the music's sound event id as a string, used as the State situation.
     */
    protected abstract String event(Object music);

    protected abstract int minDelay(Object music);

    protected abstract int maxDelay(Object music);

    /** Start the situation's music. */
    protected abstract void startSituationMusic();

    // The music frequency is not adjustable here.

    @Override public boolean vanillaFrequency() { return false; }

    @Override public String frequency() { return null; }

    @Override public void setFrequency(String frequency) { }

    private MusicControl.Track track(Sound sound) {
        // Locations are normalized so the cache key matches the one open() computes for the same
        // location.
        String loc = MusicTracks.normalize(String.valueOf(sound.getLocation()));
        sounds.put(loc, sound);
        return new MusicControl.Track(loc, sound);
    }

    @Override public MusicControl.State state() {
        MusicControl.State s = new MusicControl.State();
        SoundInstance current = access().allavel$currentMusic();
        s.instance = current;
        if (current != null) {
            Sound sound = current.getSound();
            // The empty placeholder sound is not reported, leaving track null.
            if (sound != null && sound != SoundManager.EMPTY_SOUND) s.track = track(sound);
            s.playing = mc().getSoundManager().isActive(current);
        }
        // The countdown to the next song is read even when nothing is playing.
        s.nextSongDelay = access().allavel$nextSongDelay();
        Object music = situationMusic();
        if (music != null) {
            s.situation = event(music);
            s.minDelay = minDelay(music);
            s.maxDelay = maxDelay(music);
        }
        return s;
    }

    private static WeighedSoundEvents find(String event) {
        SoundManager sm = mc().getSoundManager();
        // Finds the event by comparing each available id's string form, a linear scan; an unknown
        // id yields null.
        for (ResourceLocation loc : sm.getAvailableSounds()) {
            if (loc.toString().equals(event)) return sm.getSoundEvent(loc);
        }
        return null;
    }

    /**
     * Normalized location to Sound, filled by track() and read by open().
     */
    private final Map<String, Sound> sounds = new ConcurrentHashMap<>();

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override public List<MusicControl.Track> tracks(String event) {
        Map<String, MusicControl.Track> out = new LinkedHashMap<>();
        WeighedSoundEvents events = event == null ? null : find(event);
        // A null or unknown event yields an empty, mutable list.
        if (events == null) return new ArrayList<>();
        // Seeding from the event's hash makes repeated listings of the same event take the same
        // sequence of draws.
        RandomSource random = RandomSource.create(event.hashCode());
        for (Object entry : ((WeighedSoundEventsAccessor) events).allavel$list()) {
            if (entry instanceof Sound sound) {
                MusicControl.Track t = track(sound);
                // The LinkedHashMap keeps first-seen order while putIfAbsent drops repeated
                // locations.
                out.putIfAbsent(t.location, t);
            } else if (entry instanceof Weighted w) {
                // a nested group yields one random part per draw, so sample it
                // repeatedly to collect every part's location
                for (int i = 0; i < NESTED_DRAWS; i++) {
                    if (w.getSound(random) instanceof Sound drawn && drawn != SoundManager.EMPTY_SOUND) {
                        MusicControl.Track t = track(drawn);
                        out.putIfAbsent(t.location, t);
                    }
                }
            }
        }
        return new ArrayList<>(out.values());
    }

    @Override public List<String> musicEvents() {
        // The set removes duplicate ids and the list is sorted so the order is stable.
        Set<String> out = new HashSet<>();
        for (ResourceLocation loc : mc().getSoundManager().getAvailableSounds()) {
            String id = loc.toString();
            if (TrackPicker.isMusicEvent(id)) out.add(id);
        }
        List<String> list = new ArrayList<>(out);
        Collections.sort(list);
        return list;
    }

    @Override public boolean play(MusicControl.Track track) {
        // Stopping any current music first lets the manager start a fresh instance for the forced
        // track.
        if (access().allavel$currentMusic() != null) manager().stopPlaying();
        // A null track starts situational music with nothing forced.
        pending = track == null ? null : track.handle;
        try {
            startSituationMusic();
        } finally {
            // Clearing in finally means a failed start cannot leave pending set for some later,
            // unrelated music instance to claim.
            pending = null;
        }
        // Success means some music instance exists once the start returns.
        return access().allavel$currentMusic() != null;
    }

    @Override public void stop(int nextSongDelay) {
        manager().stopPlaying();
        // The delay is set after stopping so the countdown from stopPlaying does not override it.
        access().allavel$setNextSongDelay(nextSongDelay);
    }

    @Override public void setNextSongDelay(int ticks) {
        access().allavel$setNextSongDelay(ticks);
    }

    @Override public float volume() {
        return mc().options.getSoundSourceVolume(SoundSource.MUSIC);
    }

    @Override public float masterVolume() {
        return mc().options.getSoundSourceVolume(SoundSource.MASTER);
    }

    @Override public void setVolume(float volume, boolean save) {
        mc().options.getSoundSourceOptionInstance(SoundSource.MUSIC)
                .set((double) Math.max(0.0f, Math.min(1.0f, volume)));
        if (save) mc().options.save();
    }

    @Override public InputStream open(String location) throws Exception {
        // null when the location was never cached or its resource is missing.
        Sound sound = sounds.get(MusicTracks.normalize(location));
        if (sound == null) return null;
        Optional<Resource> resource = mc().getResourceManager().getResource(sound.getPath());
        return resource.isPresent() ? resource.get().open() : null;
    }

    @Override public String vanillaName(String location) {
        String key = MusicTracks.vanillaKey(location);
        Language lang = Language.getInstance();
        // null when there is no key or the current language has no entry for it.
        return key != null && lang.has(key) ? lang.getOrDefault(key) : null;
    }

    @Override public boolean paused() {
        return mc().isPaused();
    }
}
