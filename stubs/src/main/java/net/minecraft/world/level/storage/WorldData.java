// Game stand-in.
package net.minecraft.world.level.storage;

/**
 * This stub declares only getLevelName, so a lambda can serve here, unlike the game's interface
 * with many methods.
 */
@FunctionalInterface
public interface WorldData {
    String getLevelName();
}
