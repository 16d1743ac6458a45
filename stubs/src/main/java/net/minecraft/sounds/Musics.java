// Game stand-in.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class Musics {
    /**
     * The holder has no key, so unwrapKey is empty, while the game's music event is a registered
     * holder.
     */
    public static final Music GAME = new Music(Holder.direct(new SoundEvent(ResourceLocation.tryParse("music.game"))), 12000, 24000);
}
