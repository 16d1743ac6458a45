package com.allavel.client;

import com.allavel.client.core.Settings;
import com.allavel.client.core.fairplay.FairPlay;
import com.allavel.client.platform.Canvas;
import com.allavel.client.platform.HitTintTexture;
import com.allavel.client.platform.ModernPlatform;

import java.util.HashSet;
import java.util.Set;

/** The calls that the mixins and the platform make into the core; each reads the settings afresh. */
public final class Hooks {
    /** Slots that the current shift-drag has passed; null while no drag runs. */
    private static Set<Object> dragged;

    private Hooks() {
    }

    private static ModernPlatform platform() { return AllavelClient.platform(); }

    private static Settings settings() { return AllavelClient.settings(); }

    public static boolean left(int button) { return platform().mouseButtonName(button).equals("key.mouse.left"); }

    /** A left press with Shift held starts a drag; vanilla moves the slot pressed. */
    public static void tweakPress(Object screen, double x, double y, int button) {
        dragged = null;
        if (!settings().on("mouseTweaks") || !left(button) || !(platform().isKeyboardKeyDown("key.keyboard.left.shift")
                || platform().isKeyboardKeyDown("key.keyboard.right.shift"))) return;
        dragged = new HashSet<>();
        Object slot = platform().slotAt(screen, x, y);
        if (slot != null) dragged.add(slot);
    }

    /** Quick-moves each other slot with an item that the drag passes over, once. */
    public static void tweakDrag(Object screen, double x, double y, int button) {
        if (dragged == null || !left(button)) return;
        Object slot = platform().slotAt(screen, x, y);
        if (slot != null && dragged.add(slot)) platform().quickMove(screen, slot);
    }

    public static void tweakRelease(int button) {
        if (left(button)) dragged = null;
    }

    /** Scales both slots of {start, end} by the lava or water fog distance. */
    public static void fluidFog(boolean lava, float[] se) {
        float factor = settings().number(lava ? "lavaFog" : "waterFog");
        se[0] *= factor;
        se[1] *= factor;
    }

    public static float heldItemScale() { return settings().number("heldItemScale"); }

    /** True to hide the scoreboard sidebar. */
    public static boolean sidebar(Object objective) { return settings().on("hideSidebar"); }

    /** Widens the tab list's ping column to fit the highest latency as a number. */
    public static int tabEntryPadding(int padding, int maxLatency) {
        if (!settings().on("tabPing") || maxLatency < 0) return padding;
        return Math.max(padding, platform().textWidth(String.valueOf(maxLatency)) + 2);
    }

    /** Draws the latency right-aligned in the entry in place of the bars; true when it did. */
    public static boolean tabPing(Canvas canvas, int width, int x, int y, int latency) {
        if (!settings().on("tabPing") || latency < 0) return false;
        String text = String.valueOf(latency);
        int colour = latency < 150 ? 0xFF55FF55 : latency < 300 ? 0xFFFFFF55 : latency < 600 ? 0xFFFFAA00 : 0xFFFF5555;
        canvas.text(text, x + width - platform().textWidth(text) - 1, y, colour, true);
        return true;
    }

    /** Applies the server's blocked options and writes the hit colour, which may have changed. */
    public static void fairPlayPayload(String channel, byte[] data) {
        FairPlay.apply(data);
        HitTintTexture.rewrite();
    }

    /** Chat copying is not built: the chat screen hooks leave every event to vanilla. */
    public static void chatScreenOpened() { }

    public static void chatScreenRender(Canvas canvas, int x, int y) { }

    public static boolean chatScreenClick(double x, double y, int button) { return false; }

    public static boolean chatScreenKey(String key, boolean control) { return false; }
}
