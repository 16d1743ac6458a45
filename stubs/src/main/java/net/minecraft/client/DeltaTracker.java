// Game stand-in.
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ONE = () -> 1f;

    float getGameTimeDeltaTicks();
}
