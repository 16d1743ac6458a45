/*
 * Forwards mouse press, drag and release events on every container screen to Hooks before the
 * screen's own handling runs. Each injection sits at HEAD and neither cancels nor changes the
 * return value, so the normal click behaviour still follows each hook.
 */
package com.allavel.client.mixin;

import com.allavel.client.Hooks;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractContainerScreen.class)
abstract class ContainerMouseMixin {
    @Inject(method = "mouseClicked", at = @At("HEAD"))
    private void allavel$tweakPress(double mouseX, double mouseY, int button,
            CallbackInfoReturnable<Boolean> cir) {
        Hooks.tweakPress(this, mouseX, mouseY, button);
    }

    @Inject(method = "mouseDragged", at = @At("HEAD"))
    private void allavel$tweakDrag(double mouseX, double mouseY, int button, double dx, double dy,
            CallbackInfoReturnable<Boolean> cir) {
        Hooks.tweakDrag(this, mouseX, mouseY, button);
    }

    @Inject(method = "mouseReleased", at = @At("HEAD"))
    private void allavel$tweakRelease(double mouseX, double mouseY, int button,
            CallbackInfoReturnable<Boolean> cir) {
        // Release passes only the button, while press and drag also pass the screen and cursor
        // position.
        Hooks.tweakRelease(button);
    }
}
