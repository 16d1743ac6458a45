// Game stand-in.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public class DynamicTexture extends AbstractTexture {
    private final NativeImage pixels;
    public int uploads;
    public DynamicTexture(int width, int height, boolean clear) { pixels = new NativeImage(width, height, clear); }
    public NativeImage getPixels() { return pixels; }
    /**
     * Only counts calls here; Minecraft sends the pixels to the GPU.
     */
    public void upload() { uploads++; }
}
