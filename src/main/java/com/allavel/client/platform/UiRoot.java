package com.allavel.client.platform;

/** A screen's content free of game types, fed by BridgeScreen; each boolean says if it used the event. */
public interface UiRoot {
    void init(int width, int height);

    void render(Canvas canvas, int mouseX, int mouseY, float delta);

    boolean mouseClicked(double x, double y, int button);

    boolean mouseReleased(double x, double y, int button);

    boolean mouseDragged(double x, double y, int button);

    boolean mouseScrolled(double x, double y, double amount);

    boolean keyPressed(KeyInput key);

    boolean charTyped(char c);

    void tick();

    void removed();
}
