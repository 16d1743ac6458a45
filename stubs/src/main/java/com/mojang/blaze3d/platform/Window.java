// Game stand-in.
package com.mojang.blaze3d.platform;

public class Window {
    public int guiScaledWidth = 320, guiScaledHeight = 240;
    /**
     * Fixed handle 1, not a real GLFW window.
     */
    public long getWindow() { return 1L; }
    public int getGuiScaledWidth() { return guiScaledWidth; }
    public int getGuiScaledHeight() { return guiScaledHeight; }
}
