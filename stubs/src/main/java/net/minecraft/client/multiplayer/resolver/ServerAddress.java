// Game stand-in.
package net.minecraft.client.multiplayer.resolver;

public class ServerAddress {
    /**
     * The text is ignored here, unlike Minecraft, which parses host and port.
     */
    public static ServerAddress parseString(String address) { return new ServerAddress(); }
}
