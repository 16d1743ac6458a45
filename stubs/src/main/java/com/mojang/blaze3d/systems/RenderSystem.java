// Game stand-in: the renderer's state changes do nothing here.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void enableBlend() { }
    public static void setShaderColor(float r, float g, float b, float a) { }
}
