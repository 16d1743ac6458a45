/*
 * Wraps publishing an integrated server to LAN. publish forwards the game mode, cheats flag and
 * port to publishServer and returns its result. unpublish is reported as unsupported and always
 * returns false without touching the server.
 */
package com.allavel.client.platform;

import net.minecraft.client.server.IntegratedServer;
import net.minecraft.world.level.GameType;

final class LanPublish {
    static final boolean GAME_MODE = true;

    private LanPublish() {
    }

    static boolean unpublishSupported() {
        return false;
    }

    static boolean publish(IntegratedServer server, GameType mode, boolean cheats, int port) {
        return server.publishServer(mode, cheats, port);
    }

    static boolean unpublish(IntegratedServer server) {
        return false;
    }
}
