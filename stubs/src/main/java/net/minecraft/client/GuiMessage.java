// Game stand-in.
package net.minecraft.client;

import net.minecraft.network.chat.Component;

/**
 * Only the content, unlike the game's record.
 */
public record GuiMessage(Component content) { }
