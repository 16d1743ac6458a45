/*
 * Exposes the running singleplayer world to the rest of the client: its folder and level name, LAN
 * publishing, a save-then-hold of disk writes, and leaving for a remote server. Each query fetches
 * the server afresh through server() and returns null, false or -1 when no singleplayer world is
 * running. saveAndHold and releaseSaving share the held map: the first flushes a save on the
 * server thread and switches off saving for the levels that had it on, and the second switches
 * saving back on for exactly those levels, so the two calls are meant to be paired.
 */
package com.allavel.client.platform;

import java.nio.file.Path;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.HttpUtil;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.storage.LevelResource;

/** LocalWorld backed by vanilla's integrated server. */
public final class ModernLocalWorld implements LocalWorld {

    /**
     * Levels whose noSave flag saveAndHold turned on, keyed by identity and guarded by
     * synchronizing on the map itself.
     */
    private final Map<ServerLevel, Boolean> held = new IdentityHashMap<>();

    private static IntegratedServer server() {
        return Minecraft.getInstance().getSingleplayerServer();
    }

    @Override public String folder() {
        IntegratedServer s = server();
        if (s == null) return null;
        // Normalizing first makes a trailing "." segment collapse into the folder, so the last
        // path element is the world folder's name; getFileName is null only for a root path, which
        // yields null.
        Path root = s.getWorldPath(LevelResource.ROOT).toAbsolutePath().normalize();
        return root.getFileName() == null ? null : root.getFileName().toString();
    }

    @Override public String levelName() {
        IntegratedServer s = server();
        return s == null ? null : s.getWorldData().getLevelName();
    }

    @Override public boolean published() {
        IntegratedServer s = server();
        return s != null && s.isPublished();
    }

    @Override public int publishedPort() {
        IntegratedServer s = server();
        // -1 covers both "no server" and "not published".
        return s != null && s.isPublished() ? s.getPort() : -1;
    }

    @Override public boolean lanGameMode() { return LanPublish.GAME_MODE; }

    @Override public boolean canUnpublish() { return LanPublish.unpublishSupported(); }

    @Override public int publish(int gameMode, boolean cheats) {
        IntegratedServer s = server();
        if (s == null) return -1;
        // An already published world keeps its port, so repeated calls return the same number
        // without opening a second listener.
        if (s.isPublished()) return s.getPort(); // idempotent
        int port = HttpUtil.getAvailablePort();
        // The mode id is clamped to 0..3 before lookup, so 7 becomes 3 and -2 becomes 0.
        GameType mode = GameType.byId(Math.max(0, Math.min(3, gameMode)));
        // The chosen port is returned only when LanPublish reports success, otherwise -1.
        return LanPublish.publish(s, mode, cheats, port) ? port : -1;
    }

    @Override public boolean unpublish() {
        IntegratedServer s = server();
        // Short-circuiting means LanPublish.unpublish runs only for a server that exists and is
        // currently published.
        return s != null && s.isPublished() && LanPublish.unpublish(s);
    }

    @Override public void saveAndHold() throws Exception {
        final IntegratedServer s = server();
        if (s == null) throw new IllegalStateException("no singleplayer world");
        // The save and flag changes run on the server thread; get() blocks the caller until they
        // finish and rethrows any failure from the task wrapped in an ExecutionException.
        s.submit(() -> {
            s.saveEverything(true, true, true); // flush=true so bytes are written
            synchronized (held) {
                for (ServerLevel level : s.getAllLevels()) {
                    // Levels already marked noSave are skipped and not recorded, so releaseSaving
                    // will not turn on saving that was off before the hold.
                    if (level == null || level.noSave) continue;
                    level.noSave = true;
                    held.put(level, Boolean.TRUE);
                }
            }
        }).get();
    }

    @Override public void releaseSaving() {
        final IntegratedServer s = server();
        final Runnable restore = () -> {
            synchronized (held) {
                for (ServerLevel level : held.keySet()) level.noSave = false;
                held.clear();
            }
        };
        // With no server the flags are reset directly on the calling thread; otherwise the reset
        // is queued on the server thread and this method returns without waiting for it.
        if (s == null) restore.run();
        else s.execute(restore);
    }

    @Override public void leaveAndConnect(String address, String name) {
        Minecraft mc = Minecraft.getInstance();
        // The current world is left before the connect screen is started.
        WorldSwitch.leave(mc);
        WorldSwitch.connect(mc, new JoinMultiplayerScreen(new TitleScreen()), address, name);
    }
}
