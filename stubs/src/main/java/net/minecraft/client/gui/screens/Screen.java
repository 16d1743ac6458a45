// Game stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public int width, height;
    private final List<GuiEventListener> children = new ArrayList<>();
    /**
     * The title is dropped in this stub, whereas Minecraft's Screen keeps it.
     */
    protected Screen(Component title) { }

    public final void init(Minecraft minecraft, int width, int height) {
        this.width = width;
        this.height = height;
        init();
    }

    public <T extends GuiEventListener> T addRenderableWidget(T widget) {
        children.add(widget);
        return widget;
    }

    protected void init() { }
    public List<? extends GuiEventListener> children() { return children; }
    public void render(GuiGraphics g, int mouseX, int mouseY, float delta) { }
    public void renderBackground(GuiGraphics g, int mouseX, int mouseY, float delta) { }
    /**
     * The input handlers here always return false, whereas Minecraft's Screen passes events to its
     * child widgets.
     */
    public boolean mouseClicked(double x, double y, int button) { return false; }
    public boolean mouseReleased(double x, double y, int button) { return false; }
    public boolean mouseDragged(double x, double y, int button, double dx, double dy) { return false; }
    public boolean mouseScrolled(double x, double y, double hAmount, double vAmount) { return false; }
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return false; }
    public boolean charTyped(char c, int modifiers) { return false; }
    public void tick() { }
    public void removed() { }
    public boolean isPauseScreen() { return true; }
    public boolean shouldCloseOnEsc() { return true; }
}
