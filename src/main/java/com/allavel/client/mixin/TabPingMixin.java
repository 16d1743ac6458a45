/*
 * Adjusts the player tab list so Hooks can draw the ping column. Every int constant 13 in render
 * is replaced by a padding that Hooks computes from the highest latency among listed players. Each
 * renderPingIcon call is first offered to Hooks.tabPing, which cancels the vanilla icon when it
 * returns true.
 */
package com.allavel.client.mixin;

import com.allavel.client.Hooks;
import com.allavel.client.platform.CanvasImpl;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.PlayerTabOverlay;
import net.minecraft.client.multiplayer.PlayerInfo;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerTabOverlay.class)
abstract class TabPingMixin {
    @Shadow @Final private Minecraft minecraft;

    /**
     * Each occurrence of the constant 13 in render is replaced, and the scan over listed players
     * runs again for every occurrence on every frame.
     */
    @ModifyConstant(method = "render",
            constant = @Constant(intValue = 13))
    private int allavel$reservePing(int padding) {
        // -1 is what Hooks receives when there is no connection or no listed player; otherwise
        // Math.max raises it to the highest reported latency.
        int maxLatency = -1;
        if (this.minecraft.getConnection() != null) {
            for (PlayerInfo playerInfo : this.minecraft.getConnection().getListedOnlinePlayers()) {
                maxLatency = Math.max(maxLatency, playerInfo.getLatency());
            }
        }
        return Hooks.tabEntryPadding(padding, maxLatency);
    }

    @Inject(method = "renderPingIcon", at = @At("HEAD"), cancellable = true)
    private void allavel$ping(GuiGraphics graphics, int width, int x, int y, PlayerInfo playerInfo,
            CallbackInfo ci) {
        if (Hooks.tabPing(new CanvasImpl(graphics), width, x, y, playerInfo.getLatency())) {
            ci.cancel();
        }
    }
}
