// Game stand-in.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;

public record MobEffect(String descriptionId) {
    public Component getDisplayName() { return Component.translatable(descriptionId); }
}
