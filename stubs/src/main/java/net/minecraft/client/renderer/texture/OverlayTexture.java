// Game stand-in.
package net.minecraft.client.renderer.texture;

import com.allavel.client.mixin.OverlayTextureAccessor;

public class OverlayTexture implements OverlayTextureAccessor {
    /**
     * Left blank here; the game fills its pixel rows.
     */
    private final DynamicTexture texture = new DynamicTexture(16, 16, false);
    @Override public DynamicTexture allavel$texture() { return texture; }
}
