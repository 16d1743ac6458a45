// Game stand-in.
package net.minecraft.client.renderer.texture;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    public final Map<ResourceLocation, AbstractTexture> textures = new HashMap<>();
    public void register(ResourceLocation id, AbstractTexture texture) { textures.put(id, texture); }
    /**
     * Only drops the entry here; Minecraft also closes the texture.
     */
    public void release(ResourceLocation id) { textures.remove(id); }
}
