// Game stand-in.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * Stores a ChatFormatting where the game stores a TextColor, and has no bold, italic or font.
 */
public record Style(ChatFormatting color, ClickEvent clickEvent, HoverEvent hoverEvent) {
    public static final Style EMPTY = new Style(null, null, null);
    public Style withColor(ChatFormatting color) { return new Style(color, clickEvent, hoverEvent); }
    public Style withClickEvent(ClickEvent event) { return new Style(color, event, hoverEvent); }
    public Style withHoverEvent(HoverEvent event) { return new Style(color, clickEvent, event); }
}
