package com.allavel.client.mixin;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.MusicManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Access to MusicManager's current music and the delay before the next song. */
@Mixin(MusicManager.class)
public interface MusicManagerAccessor {
    @Accessor("currentMusic")
    SoundInstance allavel$currentMusic();

    @Accessor("nextSongDelay")
    int allavel$nextSongDelay();

    @Accessor("nextSongDelay")
    void allavel$setNextSongDelay(int ticks);
}
