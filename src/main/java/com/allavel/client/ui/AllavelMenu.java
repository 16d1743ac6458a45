package com.allavel.client.ui;

import com.allavel.client.AllavelClient;
import com.allavel.client.Hooks;
import com.allavel.client.core.Settings;
import com.allavel.client.platform.Canvas;
import com.allavel.client.platform.HitTintTexture;
import com.allavel.client.platform.KeyInput;
import com.allavel.client.platform.MusicControl;
import com.allavel.client.platform.UiRoot;

import java.util.List;

/** The mod's menu: a titled, scrolled list of "Label: value" rows, one per option, then the music row. */
public final class AllavelMenu implements UiRoot {
    private static final int TOP = 30, ROW = 12, ROWS = Settings.OPTIONS.length + 1;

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
        return y >= TOP && y < height - 20 && i < ROWS ? i : -1;
    }

    @Override public void render(Canvas canvas, int mouseX, int mouseY, float delta) {
        canvas.fill(0, 0, width, height, 0xC0000000);
        canvas.text("Allavel Client", (width - AllavelClient.platform().textWidth("Allavel Client")) / 2, 10, 0xFFFFFFFF, true);
        canvas.scissor(0, TOP, width, height - 20);
        for (int i = 0; i < ROWS; i++) canvas.text(row(i), 20, TOP + i * ROW - scroll + 2, 0xFFFFFFFF, true);
        canvas.endScissor();
    }

    private static String row(int i) {
        if (i < Settings.OPTIONS.length) return Settings.OPTIONS[i][1] + ": " + AllavelClient.settings().get(Settings.OPTIONS[i][0]);
        MusicControl.Track track = AllavelClient.platform().music().state().track;
        return "Music: " + (track == null ? "none" : track.location);
    }

    /** A left click plays the situation's track after the one played last, wrapping; others stop the music. */
    private static boolean music(int button) {
        MusicControl music = AllavelClient.platform().music();
        MusicControl.State state = music.state();
        if (!Hooks.left(button)) {
            music.stop(state.minDelay);
            return true;
        }
        List<MusicControl.Track> tracks = music.tracks(state.situation);
        int last = tracks.stream().map(t -> t.location).toList().indexOf(state.track == null ? null : state.track.location);
        if (!tracks.isEmpty()) music.play(tracks.get((last + 1) % tracks.size()));
        return true;
    }

    /** A click on an option's row cycles it; the hit colour is written again when it changes. */
    @Override public boolean mouseClicked(double x, double y, int button) {
        int i = rowAt(y);
        if (i < 0) return false;
        if (i == Settings.OPTIONS.length) return music(button);
        AllavelClient.settings().cycle(Settings.OPTIONS[i][0]);
        if (Settings.OPTIONS[i][0].equals("hitColor")) HitTintTexture.rewrite();
        return true;
    }

    @Override public boolean mouseReleased(double x, double y, int button) { return false; }

    @Override public boolean mouseDragged(double x, double y, int button) { return false; }

    @Override public boolean mouseScrolled(double x, double y, double amount) {
        scroll = Math.max(0, Math.min(ROWS * ROW - (height - 20 - TOP), scroll - (int) Math.round(amount * ROW)));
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
