// Game stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class ChatScreen extends Screen {
    /**
     * The initial text is ignored here, whereas Minecraft puts it in the chat input box.
     */
    public ChatScreen(String initial) { super(Component.translatable("chat_screen.title")); }
}
