// Game stand-in.
package net.minecraft.client.multiplayer.resolver;

public record ServerAddress(String host, int port) {
    public static ServerAddress parseString(String address) {
        String[] parts = address.split(":");
        return new ServerAddress(parts[0], parts.length > 1 ? Integer.parseInt(parts[1]) : 25565);
    }
}
