// Game stand-in.
package net.minecraft.server.level;

public class ServerLevel {
    public boolean noSave;
}
