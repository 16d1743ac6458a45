package com.allavel.client.platform;

/** A drawing surface free of game types; colours are ARGB, items and effects are game objects in a view. */
public interface Canvas {
    int width();

    int height();

    void fill(int x1, int y1, int x2, int y2, int argb);

    void batch(Runnable fillsOnly);

    void fills(int[] rects, int count);

    void gradient(int x1, int y1, int x2, int y2, int topArgb, int bottomArgb);

    void text(String text, int x, int y, int argb, boolean shadow);

    void sprite(String name, int x, int y, int w, int h, int textureSize, int argb);

    void mapTexture(Object handle, int x1, int y1, int x2, int y2, int size);

    void item(ItemView item, int x, int y);

    void itemOverlay(ItemView item, int x, int y);

    void effectIcon(EffectView view, int x, int y, int size);

    void push();

    void pop();

    void translate(float x, float y);

    void scale(float s);

    void scissor(int x1, int y1, int x2, int y2);

    void endScissor();

    void nextLayer();

    void raise(float z);

    void rotate(float degrees);

    void richText(Object text, int x, int y, int argb, boolean shadow);

    final class ItemView {
        public final Object stack;

        public ItemView(Object stack) { this.stack = stack; }
    }

    /** An active effect: the game's instance, its display name and the ticks left. */
    final class EffectView {
        public final Object handle;
        public final String name;
        public final int ticks;

        public EffectView(Object handle, String name, int ticks) {
            this.handle = handle;
            this.name = name;
            this.ticks = ticks;
        }
    }
}
