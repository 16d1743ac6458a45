// Game stand-in.
package com.mojang.blaze3d.platform;

import java.util.*;

public class InputConstants {
    public static final int KEY_RSHIFT = 344;
    public static final Set<Integer> PRESSED = new HashSet<>();
    private static final Map<Integer, String> NAMES = Map.of(256, "escape", 340, "left.shift", 344, "right.shift");

    public static Key getKey(int keyCode, int scanCode) { return Type.KEYSYM.getOrCreate(keyCode); }

    public static Key getKey(String name) {
        for (int code : NAMES.keySet()) if (getKey(code, 0).getName().equals(name)) return getKey(code, 0);
        throw new IllegalArgumentException(name);
    }

    /**
     * Reads the PRESSED set and ignores the window handle, where the game asks GLFW.
     */
    public static boolean isKeyDown(long window, int key) { return PRESSED.contains(key); }

    public enum Type {
        KEYSYM, MOUSE;

        public Key getOrCreate(int code) {
            if (this == MOUSE) {
                return new Key(this, code, "key.mouse." + (code < 3 ? new String[] {"left", "right", "middle"}[code] : code + 1));
            }
            String name = NAMES.getOrDefault(code, "unknown");
            return new Key(this, name.equals("unknown") ? -1 : code, "key.keyboard." + name);
        }
    }

    public record Key(Type getType, int getValue, String getName) { }
}
