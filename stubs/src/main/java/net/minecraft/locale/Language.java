// Game stand-in.
package net.minecraft.locale;

import java.util.*;

public class Language {
    /**
     * One fixed instance filled through entries, while the game swaps its instance with
     * Language.inject when the language changes.
     */
    private static final Language INSTANCE = new Language();
    public final Map<String, String> entries = new HashMap<>();
    public static Language getInstance() { return INSTANCE; }
    public boolean has(String key) { return entries.containsKey(key); }
    public String getOrDefault(String key) { return entries.getOrDefault(key, key); }
}
