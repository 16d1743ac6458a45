// Game stand-in.
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class JoinMultiplayerScreen extends Screen {
    /**
     * The last screen is not kept here, unlike Minecraft.
     */
    public JoinMultiplayerScreen(Screen lastScreen) { super(Component.translatable("multiplayer.title")); }
}
