// Game stand-in.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    /**
     * Only WORLD_SURFACE exists in this stub, unlike the game's enum, which has more types.
     */
    public enum Types { WORLD_SURFACE }
}
