/*
 * Keeps each option's value as a string in a Properties object keyed by option id. load fills it
 * from the file, get checks the stored string against that option's choices and FairPlay's blocks,
 * on and number read get's answer, cycle writes the next choice, and save writes the whole object
 * back. Callers never see a value outside an option's choices.
 */
package com.allavel.client.core;

import com.allavel.client.AllavelClient;
import com.allavel.client.core.fairplay.FairPlay;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/** The options, saved as Properties. OPTIONS rows: id, label, choices; the first is the default. */
public final class Settings {
    /**
     * Choices start at index 2 of each row; number parses the heldItemScale, waterFog and lavaFog
     * choices as floats, so their choices must stay numeric strings.
     */
    public static final String[][] OPTIONS = {
        {"hud", "Info HUD", "on", "off"},
        {"minimap", "Minimap", "on", "off"},
        {"foodOverlay", "Food overlay", "on", "off"},
        {"heldItemScale", "Held item size", "1.0", "1.25", "1.5", "0.5", "0.75"},
        {"waterFog", "Water fog distance", "1", "2", "4", "8"},
        {"lavaFog", "Lava fog distance", "1", "2", "4", "8", "16"},
        {"tabPing", "Tab list ping in ms", "on", "off"},
        {"hideSidebar", "Hide scoreboard", "off", "on"},
        {"hitColor", "Hit colour", "vanilla", "blue", "green", "purple", "white"},
        {"mouseTweaks", "Shift-drag moves items", "on", "off"},
    };

    private final Path file;
    private final Properties values = new Properties();

    private Settings(Path file) { this.file = file; }

    /** Reads the file if there is one; without it every option has its default. */
    public static Settings load(Path file) {
        Settings settings = new Settings(file);
        if (Files.exists(file)) {
            try (Reader in = Files.newBufferedReader(file)) {
                settings.values.load(in);
            } catch (IOException e) {
                // A read failure is logged and the settings still returned, with whatever entries
                // had loaded before the error.
                AllavelClient.log().log(AllavelClient.Level.WARN, "Could not read {}: {}", file, e);
            }
        }
        return settings;
    }

    private static List<String> choices(String id) {
        for (String[] row : OPTIONS) {
            // subList skips the id and label, so the hideSidebar row gives ["off", "on"]; an
            // unknown id throws, so a mistyped id fails at its first get.
            if (row[0].equals(id)) return Arrays.asList(row).subList(2, row.length);
        }
        throw new IllegalArgumentException(id);
    }

    /** The value, or the default when FairPlay blocks the option or the stored value is no choice. */
    public String get(String id) {
        List<String> choices = choices(id);
        String value = values.getProperty(id);
        // A missing key gives null, which no choice list contains, so it also falls back. A
        // blocked option only reports its default here; its stored value stays in values and
        // returns when the block lifts.
        return FairPlay.allowed(id) && choices.contains(value) ? value : choices.get(0);
    }

    public boolean on(String id) { return get(id).equals("on"); }

    public float number(String id) { return Float.parseFloat(get(id)); }

    /** Moves the option to its next choice, wrapping round. */
    public void cycle(String id) {
        List<String> choices = choices(id);
        // Steps from get's answer, not the stored string: waterFog stored as "3" reads as "1" at
        // index 0, so cycle writes "2".
        values.setProperty(id, choices.get((choices.indexOf(get(id)) + 1) % choices.size()));
    }

    public void save() {
        try {
            Files.createDirectories(file.getParent());
            try (Writer out = Files.newBufferedWriter(file)) {
                // Writes every entry in values, including ids read from the file that no OPTIONS
                // row names.
                values.store(out, "Allavel Client");
            }
        } catch (IOException e) {
            AllavelClient.log().log(AllavelClient.Level.ERROR, "Could not save {}: {}", file, e);
        }
    }
}
