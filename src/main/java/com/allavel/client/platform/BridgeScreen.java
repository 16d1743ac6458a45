/*
 * Hosts a UiRoot inside a vanilla Screen, handing each lifecycle, render, mouse, key, character
 * and tick callback straight to it and returning its handled flags. The screen draws no background
 * of its own, does not pause the game and reports that it should not close on Escape.
 */
package com.allavel.client.platform;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class BridgeScreen extends Screen {
    private final UiRoot root;

    public BridgeScreen(UiRoot root) {
        super(Component.literal("Allavel Client"));
        this.root = root;
    }

    @Override
    protected void init() {
        // Runs when the screen opens and again on resize, so UiRoot always receives the current
        // GUI width and height.
        root.init(width, height);
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float delta) {
        root.render(new CanvasImpl(g), mouseX, mouseY, delta);
    }

    @Override
    public void renderBackground(GuiGraphics g, int mouseX, int mouseY, float delta) {
    }

    @Override
    public boolean mouseClicked(double x, double y, int button) {
        return root.mouseClicked(x, y, button);
    }

    @Override
    public boolean mouseReleased(double x, double y, int button) {
        return root.mouseReleased(x, y, button);
    }

    @Override
    public boolean mouseDragged(double x, double y, int button, double dx, double dy) {
        // Drag deltas are dropped; UiRoot gets only the current cursor position and button.
        return root.mouseDragged(x, y, button);
    }

    @Override
    public boolean mouseScrolled(double x, double y, double hAmount, double vAmount) {
        // Only the vertical scroll amount is passed on; horizontal scrolling is ignored.
        return root.mouseScrolled(x, y, vAmount);
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // The key becomes its display name. Bits 1 and 2 of the modifier mask are GLFW's Shift and
        // Control flags, passed in that order, and other modifiers such as Alt are not passed.
        return root.keyPressed(new KeyInput(
                InputConstants.getKey(keyCode, scanCode).getName(),
                (modifiers & 1) != 0,
                (modifiers & 2) != 0));
    }

    @Override
    public boolean charTyped(char c, int modifiers) {
        return root.charTyped(c);
    }

    @Override
    public void tick() {
        root.tick();
    }

    @Override
    public void removed() {
        root.removed();
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    @Override
    public boolean shouldCloseOnEsc() {
        return false;
    }
}
