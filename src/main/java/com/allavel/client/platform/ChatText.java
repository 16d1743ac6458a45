/*
 * Builds chat components around an existing message. decorate wraps it with optional gray leading
 * and trailing text and an optional click-to-copy style. link appends a green clickable label that
 * copies a given value. Both take and return Object, but the message must be a Component, since it
 * is cast to one.
 */
package com.allavel.client.platform;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;

public final class ChatText {
    private ChatText() {
    }

    public static Object decorate(Object message, String leading, String trailing, String copyToken) {
        // With nothing to add, the original message is returned unwrapped.
        if (leading == null && trailing == null && copyToken == null) {
            return message;
        }
        MutableComponent root = Component.empty();
        if (copyToken != null) {
            // The copy click event and hover tip sit on the empty root, so appended parts that set
            // no click event of their own inherit them. The whole line then copies copyToken.
            root.withStyle(style -> style
                    .withClickEvent(new ClickEvent(ClickEvent.Action.COPY_TO_CLIPBOARD, copyToken))
                    .withHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT,
                            Component.translatable("chat.copy.click"))));
        }
        if (leading != null) {
            root.append(Component.literal(leading).withStyle(ChatFormatting.GRAY));
        }
        // The message is appended between the optional gray parts.
        root.append((Component) message);
        if (trailing != null) {
            root.append(Component.literal(trailing).withStyle(ChatFormatting.GRAY));
        }
        return root;
    }

    public static Object link(Object message, String labelText, String hoverText, String clipboardValue) {
        MutableComponent root = Component.empty().append((Component) message);
        // Only the label carries the click and hover events; the message part before it copies
        // nothing.
        root.append(Component.literal(labelText)
                .withStyle(style -> style.withColor(ChatFormatting.GREEN)
                        .withClickEvent(new ClickEvent(ClickEvent.Action.COPY_TO_CLIPBOARD, clipboardValue))
                        .withHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT,
                                Component.literal(hoverText)))));
        return root;
    }
}
