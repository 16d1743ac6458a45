// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    /**
     * A field set directly, while the game's Entity derives it from its position.
     */
    public BlockPos blockPosition = new BlockPos(0, 64, 0);
    public Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    public BlockPos blockPosition() { return blockPosition; }
}
