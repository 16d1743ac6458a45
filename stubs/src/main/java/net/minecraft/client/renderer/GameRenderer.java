// Game stand-in.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class GameRenderer {
    private final Camera camera = new Camera();
    private final OverlayTexture overlayTexture = new OverlayTexture();
    public Camera getMainCamera() { return camera; }
    public OverlayTexture overlayTexture() { return overlayTexture; }
}
