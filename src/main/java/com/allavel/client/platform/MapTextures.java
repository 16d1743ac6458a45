package com.allavel.client.platform;

/** Square textures that the core fills with ARGB pixels, such as the minimap. */
public interface MapTextures {
    Object create(int size);

    void upload(Object handle, int[] argbPixels);

    void release(Object handle);
}
