/*
 * Repaints part of the overlay texture with the colour HitTint derives from the stored vanilla
 * value, then uploads the result. Only the top 8 rows, 16 pixels each, are written, and the rest
 * of the texture keeps its pixels.
 */
package com.allavel.client.platform;

import com.allavel.client.mixin.OverlayTextureAccessor;
import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;

public final class HitTintTexture {
    private static final int VANILLA_ABGR = 0xB20000FF;

    private HitTintTexture() {
    }

    public static void rewrite() {
        DynamicTexture texture = ((OverlayTextureAccessor)
                Minecraft.getInstance().gameRenderer.overlayTexture()).allavel$texture();
        NativeImage pixels = texture.getPixels();
        // Returns without changes if the texture has no CPU-side pixel buffer to write into.
        if (pixels == null) {
            return;
        }
        int abgr = HitTint.abgr(VANILLA_ABGR);
        for (int v = 0; v < 8; v++) {
            for (int u = 0; u < 16; u++) {
                pixels.setPixelRGBA(u, v, abgr);
            }
        }
        texture.upload();
    }
}
