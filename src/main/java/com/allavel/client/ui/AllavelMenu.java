package com.allavel.client.ui;

import com.allavel.client.AllavelClient;
import com.allavel.client.core.Settings;
import com.allavel.client.platform.Canvas;
import com.allavel.client.platform.HitTintTexture;
import com.allavel.client.platform.KeyInput;
import com.allavel.client.platform.UiRoot;

/** The mod's menu: a titled, scrolled list of "Label: value" rows, one per option; a click cycles it. */
public final class AllavelMenu implements UiRoot {
    private static final int TOP = 30, ROW = 12;

    private final Object parent;
    private int width, height, scroll;

    /** parent is the screen that Escape returns to. */
    public AllavelMenu(Object parent) { this.parent = parent; }

    @Override public void init(int width, int height) {
        this.width = width;
        this.height = height;
    }

    private int rowAt(double y) {
        int i = (int) Math.floor((y - TOP + scroll) / ROW);
        return y >= TOP && y < height - 20 && i < Settings.OPTIONS.length ? i : -1;
    }

    @Override public void render(Canvas canvas, int mouseX, int mouseY, float delta) {
        canvas.fill(0, 0, width, height, 0xC0000000);
        canvas.text("Allavel Client", (width - AllavelClient.platform().textWidth("Allavel Client")) / 2, 10, 0xFFFFFFFF, true);
        canvas.scissor(0, TOP, width, height - 20);
        for (int i = 0; i < Settings.OPTIONS.length; i++) {
            String[] option = Settings.OPTIONS[i];
            canvas.text(option[1] + ": " + AllavelClient.settings().get(option[0]), 20, TOP + i * ROW - scroll + 2, 0xFFFFFFFF, true);
        }
        canvas.endScissor();
    }

    /** A click on a row cycles its option; the hit colour is written again when it changes. */
    @Override public boolean mouseClicked(double x, double y, int button) {
        int i = rowAt(y);
        if (i < 0) return false;
        AllavelClient.settings().cycle(Settings.OPTIONS[i][0]);
        if (Settings.OPTIONS[i][0].equals("hitColor")) HitTintTexture.rewrite();
        return true;
    }

    @Override public boolean mouseReleased(double x, double y, int button) { return false; }

    @Override public boolean mouseDragged(double x, double y, int button) { return false; }

    @Override public boolean mouseScrolled(double x, double y, double amount) {
        scroll = Math.max(0, Math.min(Settings.OPTIONS.length * ROW - (height - 20 - TOP), scroll - (int) Math.round(amount * ROW)));
        return true;
    }

    /** Escape returns to the screen below. */
    @Override public boolean keyPressed(KeyInput key) {
        if (!key.name().equals("key.keyboard.escape")) return false;
        AllavelClient.platform().setScreen(parent);
        return true;
    }

    @Override public boolean charTyped(char c) { return false; }

    @Override public void tick() { }

    /** Closing the menu saves the settings. */
    @Override public void removed() { AllavelClient.settings().save(); }
}
