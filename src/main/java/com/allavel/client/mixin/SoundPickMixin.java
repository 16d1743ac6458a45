/*
 * After a sound instance resolves its Sound from the sound manager, lets ModernMusic swap in a
 * different one. ModernMusic.forcedSound gets the instance and whether its source is MUSIC, and a
 * non-null result replaces the sound field. The WeighedSoundEvents that resolve returns is left as
 * it was.
 */
package com.allavel.client.mixin;

import com.allavel.client.platform.ModernMusic;

import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.Sound;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.client.sounds.WeighedSoundEvents;
import net.minecraft.sounds.SoundSource;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractSoundInstance.class)
abstract class SoundPickMixin {
    @Shadow protected Sound sound;
    @Shadow @Final protected SoundSource source;

    @Inject(method = "resolve", at = @At("RETURN"))
    private void allavel$pick(SoundManager soundManager,
            CallbackInfoReturnable<WeighedSoundEvents> cir) {
        Object forced = ModernMusic.forcedSound(this, source == SoundSource.MUSIC);
        if (forced != null) {
            // The result is cast to Sound, so forcedSound must return either a Sound or null.
            this.sound = (Sound) forced;
        }
    }
}
