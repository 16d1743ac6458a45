/*
 * Gives Hooks first say over the scoreboard sidebar. Hooks.sidebar receives the objective being
 * shown, and a true result cancels displayScoreboardSidebar before any vanilla drawing. A false
 * result lets the normal sidebar draw.
 */
package com.allavel.client.mixin;

import com.allavel.client.Hooks;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.client.gui.Gui;
import net.minecraft.world.scores.Objective;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Gui.class)
abstract class SidebarMixin {
    @Inject(method = "displayScoreboardSidebar", at = @At("HEAD"), cancellable = true)
    private void allavel$sidebar(CallbackInfo ci, @Local(argsOnly = true) Objective objective) {
        if (Hooks.sidebar(objective)) {
            ci.cancel();
        }
    }
}
