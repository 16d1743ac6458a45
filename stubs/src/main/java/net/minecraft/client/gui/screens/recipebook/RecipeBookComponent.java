// Game stand-in.
package net.minecraft.client.gui.screens.recipebook;

public class RecipeBookComponent {
    public boolean visible;
    public boolean isVisible() { return visible; }
}
