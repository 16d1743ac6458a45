/*
 * Lets Hooks rewrite the fog start and end distances while the camera is inside water or lava.
 * Both float arguments that setupFog hands to RenderSystem pass through adjust. adjust returns
 * them unchanged outside those fluids, and also in water when the camera entity is blinded or
 * darkened.
 */
package com.allavel.client.mixin;

import com.allavel.client.Hooks;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.material.FogType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(FogRenderer.class)
abstract class FluidFogMixin {
    @ModifyArg(method = "setupFog",
            at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/systems/RenderSystem;"
                    + "setShaderFogStart(F)V"))
    private static float allavel$start(float start, @Local(argsOnly = true) Camera camera) {
        return adjust(camera, start, true);
    }

    @ModifyArg(method = "setupFog",
            at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/systems/RenderSystem;"
                    + "setShaderFogEnd(F)V"))
    private static float allavel$end(float end, @Local(argsOnly = true) Camera camera) {
        return adjust(camera, end, false);
    }

    @Unique
    private static float adjust(Camera camera, float value, boolean start) {
        FogType fluid = camera.getFluidInCamera();
        if (fluid != FogType.WATER && fluid != FogType.LAVA) {
            return value;
        }
        // Blindness and darkness keep their own fog, but only in water; lava still goes through
        // Hooks even with those effects.
        if (fluid == FogType.WATER && camera.getEntity() instanceof LivingEntity e
                && (e.hasEffect(MobEffects.BLINDNESS) || e.hasEffect(MobEffects.DARKNESS))) {
            return value;
        }
        // A two-slot array carries start then end, and the slot not being set is filled with an
        // extreme value. Adjusting start gives {value, -Float.MAX_VALUE}, and adjusting end gives
        // {Float.MAX_VALUE, value}. Hooks.fluidFog may change either slot in place, but only the
        // slot for the current call is read back.
        float[] se = start ? new float[]{value, -Float.MAX_VALUE} : new float[]{Float.MAX_VALUE, value};
        Hooks.fluidFog(fluid == FogType.LAVA, se);
        return start ? se[0] : se[1];
    }
}
