// Game stand-in.
package net.minecraft.client;

import net.minecraft.network.chat.Component;

public record GuiMessage(int addedTime, Component content) { }
