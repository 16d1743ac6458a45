package com.allavel.client;

import com.allavel.client.core.Settings;
import com.allavel.client.core.fairplay.FairPlay;
import com.allavel.client.platform.HitTintTexture;
import com.allavel.client.platform.LoaderEnv;
import com.allavel.client.platform.ModernPlatform;
import com.allavel.client.ui.AllavelMenu;

/** The core's state: platform, settings, log and tick count, driven by the loader's events. */
public final class AllavelClient {
    public enum Level { INFO, WARN, ERROR }

    /** Logs in slf4j's {} format. */
    public interface Log {
        void log(Level level, String format, Object... args);
    }

    private static ModernPlatform platform;
    private static Settings settings;
    private static Log log;
    private static long ticks;

    private AllavelClient() {
    }

    /** Loads the settings from config/enzonicclient.properties in the game folder. */
    public static void init(ModernPlatform platform, Log log) {
        AllavelClient.platform = platform;
        AllavelClient.log = log;
        ticks = 0;
        settings = Settings.load(LoaderEnv.get().gameDir().resolve("config/enzonicclient.properties"));
    }

    public static ModernPlatform platform() { return platform; }

    public static Settings settings() { return settings; }

    public static Log log() { return log; }

    public static long ticks() { return ticks; }

    /** Opens the menu over the current screen, which Escape returns to. */
    public static void openMenu() { platform.setScreen(platform.wrap(new AllavelMenu(platform.currentScreen()))); }

    /** Writes the hit colour on the first tick, and again when leaving a world lifts FairPlay. */
    public static void startTick() {
        if (++ticks == 1) HitTintTexture.rewrite();
        if (!platform.inWorld() && FairPlay.clear()) HitTintTexture.rewrite();
    }

    public static void endTick() {
        if (platform.menuKeyPressed()) openMenu();
    }

    public static void stopping() { settings.save(); }
}
