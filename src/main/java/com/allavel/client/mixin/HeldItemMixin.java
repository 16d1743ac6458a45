/*
 * Scales first-person held items uniformly by the factor from Hooks. The scale is applied to the
 * pose stack at the start of renderItem, so it affects what renderItem draws afterwards with that
 * stack.
 */
package com.allavel.client.mixin;

import com.allavel.client.Hooks;
import com.llamalad7.mixinextras.sugar.Local;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.item.ItemDisplayContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemInHandRenderer.class)
abstract class HeldItemMixin {
    @Inject(method = "renderItem", at = @At("HEAD"))
    private void allavel$scale(CallbackInfo ci, @Local(argsOnly = true) ItemDisplayContext display,
            @Local(argsOnly = true) PoseStack pose) {
        if (!display.firstPerson()) {
            return;
        }
        // Third-person and other display contexts have already returned above, and a factor of
        // exactly 1 skips the scale call.
        float s = Hooks.heldItemScale();
        if (s != 1.0f) {
            pose.scale(s, s, s);
        }
    }
}
