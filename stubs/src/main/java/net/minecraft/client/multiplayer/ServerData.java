// Game stand-in.
package net.minecraft.client.multiplayer;

/**
 * A record here; the game's ServerData is a mutable class.
 */
public record ServerData(String name, String ip, Type type) {
    public enum Type { OTHER }
}
