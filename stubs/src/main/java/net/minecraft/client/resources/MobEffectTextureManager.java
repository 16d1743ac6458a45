// Game stand-in.
package net.minecraft.client.resources;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;

public class MobEffectTextureManager {
    public TextureAtlasSprite get(Holder<MobEffect> effect) {
        // Names the sprite after the effect's id instead of looking it up in the atlas.
        return new TextureAtlasSprite(effect.unwrapKey().orElseThrow().location());
    }
}
