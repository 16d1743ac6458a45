// Game stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.MapColor;

public abstract class Level implements BlockGetter {
    private static final BlockState AIR = new BlockState(MapColor.NONE);
    private final ResourceKey<Level> dimension;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public Holder<Biome> biome = Holder.direct(new Biome());
    protected Level(ResourceKey<Level> dimension) { this.dimension = dimension; }
    public ResourceKey<Level> dimension() { return dimension; }
    public Holder<Biome> getBiome(BlockPos pos) { return biome; }
    @Override public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }
    /**
     * Every column reports height 64 here; Minecraft reads the chunk's heightmap.
     */
    public int getHeight(Heightmap.Types type, int x, int z) { return 64; }
}
