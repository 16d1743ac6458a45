/*
 * Brackets the vanilla food and heart rendering with FoodOverlay calls, so it can draw before and
 * after each. It also routes the random shake values drawn inside each through FoodOverlay. Within
 * one render call the order is the before hook, then each nextInt result, then the after hook, so
 * FoodOverlay sees the recorded values before the matching after call. All injections use require
 * = 0, so a target that cannot be found is skipped instead of failing the mixin.
 */
package com.allavel.client.mixin;

import com.allavel.client.hud.FoodOverlay;
import com.allavel.client.platform.CanvasImpl;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Gui.class)
abstract class FoodHudMixin {
    @Inject(method = "renderFood", at = @At("HEAD"), require = 0)
    private void allavel$beforeFood(GuiGraphics graphics, Player player, int top, int right,
            CallbackInfo ci) {
        FoodOverlay.beforeFood(new CanvasImpl(graphics), top, right);
    }

    /**
     * The parameter is the value nextInt returned, despite its name, and whatever FoodOverlay
     * returns is used by renderFood in its place.
     */
    @ModifyExpressionValue(method = "renderFood",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/util/RandomSource;nextInt(I)I"),
            require = 0)
    private int allavel$foodShake(int bound) {
        return FoodOverlay.recordFoodShake(bound);
    }

    @Inject(method = "renderFood", at = @At("TAIL"), require = 0)
    private void allavel$afterFood(GuiGraphics graphics, Player player, int top, int right,
            CallbackInfo ci) {
        FoodOverlay.afterFood(new CanvasImpl(graphics), top, right);
    }

    @Inject(method = "renderHearts", at = @At("HEAD"), require = 0)
    private void allavel$beforeHearts(CallbackInfo ci) {
        FoodOverlay.beforeHearts();
    }

    /**
     * Same pattern as the food shake: each random value renderHearts draws is recorded, and may be
     * replaced, by FoodOverlay.
     */
    @ModifyExpressionValue(method = "renderHearts",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/util/RandomSource;nextInt(I)I"),
            require = 0)
    private int allavel$heartJitter(int bound) {
        return FoodOverlay.recordHeartJitter(bound);
    }

    @Inject(method = "renderHearts", at = @At("TAIL"), require = 0)
    private void allavel$afterHearts(GuiGraphics graphics, Player player, int left, int top,
            int rowHeight, int regenOffset, float maxHealth, int health, int displayHealth,
            int absorption, boolean blink, CallbackInfo ci) {
        // Only part of the captured heart arguments reach FoodOverlay; displayHealth and blink are
        // not passed on.
        FoodOverlay.afterHearts(new CanvasImpl(graphics), left, top, rowHeight, regenOffset,
                maxHealth, health, absorption);
    }
}
