// Game stand-in.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public record Music(Holder<SoundEvent> getEvent, int getMinDelay, int getMaxDelay) { }
