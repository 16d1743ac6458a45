// Game stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;

/**
 * A plain record here; the game's AbstractWidget is an abstract class.
 */
public record AbstractWidget(int getX, int getY, int getWidth, int getHeight) implements GuiEventListener { }
