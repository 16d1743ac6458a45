// Game stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;

public class PlayerTabOverlay {
    private final Minecraft minecraft;
    public PlayerTabOverlay(Minecraft minecraft) { this.minecraft = minecraft; }
}
