package com.allavel.client.core.fairplay;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Options that the server blocks: a payload on CHANNELS is UTF-8 text, option ids separated by commas. */
public final class FairPlay {
    public static final String[] CHANNELS = {"enzonicclient:fairplay"};

    private static Set<String> blocked = new HashSet<>();

    private FairPlay() {
    }

    /** Replaces the blocked set; an empty payload lifts every block. */
    public static void apply(byte[] payload) {
        blocked = new HashSet<>(Arrays.asList(new String(payload, StandardCharsets.UTF_8).trim().split("\\s*,\\s*")));
        blocked.remove("");
    }

    public static boolean allowed(String id) { return !blocked.contains(id); }

    /** Lifts every block; true if any was set. */
    public static boolean clear() {
        boolean changed = !blocked.isEmpty();
        blocked = new HashSet<>();
        return changed;
    }
}
