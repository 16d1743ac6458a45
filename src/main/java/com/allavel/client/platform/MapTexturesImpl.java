/*
 * Manages square dynamic textures for world-map tiles. create registers a new texture under a
 * numbered id and returns an opaque handle. upload copies ARGB pixels into that texture and sends
 * it to the GPU, and release drops it from the texture manager. The handle is an Object array of
 * id, size and texture, and CanvasImpl reads the id through id().
 */
package com.allavel.client.platform;

import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;

public final class MapTexturesImpl implements MapTextures {
    /**
     * Tile counter: each create uses the current value and then increments it, giving ids tile_0,
     * tile_1 and so on, never reused after release.
     */
    private int next;

    @Override
    public Object create(int size) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(
                "enzonicclient", "worldmap/tile_" + next++);
        DynamicTexture texture = new DynamicTexture(size, size, true);
        Minecraft.getInstance().getTextureManager().register(id, texture);
        return new Object[] {id, size, texture};
    }

    @Override
    public void upload(Object handle, int[] argbPixels) {
        Object[] h = (Object[]) handle;
        DynamicTexture texture = (DynamicTexture) h[2];
        NativeImage pixels = texture.getPixels();
        if (pixels == null) {
            return;
        }
        // argbPixels is row-major and must hold at least size*size values; pixel (px, py) is at
        // index py*size + px.
        int size = (Integer) h[1];
        for (int py = 0; py < size; py++) {
            int row = py * size;
            for (int px = 0; px < size; px++) {
                // For example, 0xFF112233 is written as 0xFF332211, with alpha and green kept in
                // place.
                int c = argbPixels[row + px];
                // swap red and blue: ARGB -> ABGR
                pixels.setPixelRGBA(px, py,
                        (c & 0xFF00FF00) | ((c >> 16) & 0xFF) | ((c & 0xFF) << 16));
            }
        }
        texture.upload();
    }

    @Override
    public void release(Object handle) {
        // Only the id in the handle is used here; the handle should not be drawn or uploaded after
        // release.
        Minecraft.getInstance().getTextureManager().release(id(handle));
    }

    static ResourceLocation id(Object handle) {
        return (ResourceLocation) ((Object[]) handle)[0];
    }
}
