// Game stand-in.
package net.minecraft.network.chat;

public record ClickEvent(Action getAction, String getValue) {
    public enum Action { COPY_TO_CLIPBOARD }
}
