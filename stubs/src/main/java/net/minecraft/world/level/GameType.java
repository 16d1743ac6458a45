// Game stand-in.
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;
    /**
     * An id out of range throws here, whereas Minecraft falls back to SURVIVAL.
     */
    public static GameType byId(int id) { return values()[id]; }
}
