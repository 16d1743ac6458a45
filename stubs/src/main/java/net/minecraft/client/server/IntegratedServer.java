// Game stand-in: tasks run at once.
package net.minecraft.client.server;

import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.storage.*;

public class IntegratedServer {
    private final Path worldDir;
    private int port = -1;

    public IntegratedServer(Path worldDir) { this.worldDir = worldDir; }

    /**
     * Only records the port here; Minecraft opens the world to the local network.
     */
    public boolean publishServer(GameType gameMode, boolean cheats, int port) {
        this.port = port;
        return true;
    }

    public Path getWorldPath(LevelResource resource) { return worldDir.resolve(resource.getId()); }
    public WorldData getWorldData() { return () -> worldDir.getFileName().toString(); }
    public boolean isPublished() { return port >= 0; }
    public int getPort() { return port; }
    public CompletableFuture<Void> submit(Runnable task) { return CompletableFuture.runAsync(task, Runnable::run); }
    public void execute(Runnable task) { task.run(); }
    /**
     * Saves nothing here, unlike Minecraft.
     */
    public boolean saveEverything(boolean suppressLog, boolean flush, boolean forced) { return true; }
    public Iterable<ServerLevel> getAllLevels() { return List.of(); }
}
