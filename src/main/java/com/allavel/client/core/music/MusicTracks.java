package com.allavel.client.core.music;

import java.util.Locale;

/** Track locations in one form, and the name keys of music discs. */
public final class MusicTracks {
    private MusicTracks() {
    }

    /** Lower case, no .ogg, namespace minecraft when none: "Records/Cat.ogg" gives "minecraft:records/cat". */
    public static String normalize(String location) {
        String s = location.toLowerCase(Locale.ROOT).replaceAll("\\.ogg$", "");
        return s.contains(":") ? s : "minecraft:" + s;
    }

    /** "minecraft:records/cat" gives "jukebox_song.minecraft.cat"; other locations have none. */
    public static String vanillaKey(String location) {
        String s = normalize(location);
        return s.startsWith("minecraft:records/") ? "jukebox_song.minecraft." + s.substring(18) : null;
    }
}
