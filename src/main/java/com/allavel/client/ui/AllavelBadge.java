package com.allavel.client.ui;

import com.allavel.client.AllavelClient;
import com.allavel.client.Hooks;
import com.allavel.client.platform.Canvas;

import java.util.List;

/** The badge at the top right of the title and pause screens, below any widget; a click opens the menu. */
public final class AllavelBadge {
    /** Where the badge was last drawn, so that a click hits what is seen. */
    private static Object drawnOn;
    private static int drawnX, drawnY;

    private AllavelBadge() {
    }

    public static boolean appliesTo(Object screen) { return AllavelClient.platform().isBadgeScreen(screen); }

    public static void render(Object screen, Canvas canvas, int mouseX, int mouseY) {
        drawnOn = screen;
        drawnX = canvas.width() - 24;
        drawnY = 4;
        List<int[]> widgets = AllavelClient.platform().widgetRects(screen);
        for (boolean moved = true; moved; ) {
            moved = false;
            for (int[] r : widgets) {
                if (drawnX < r[0] + r[2] && r[0] < drawnX + 20 && drawnY < r[1] + r[3] && r[1] < drawnY + 20) {
                    drawnY = r[1] + r[3] + 2;
                    moved = true;
                }
            }
        }
        canvas.sprite("badge", drawnX, drawnY, 20, 20, 20, 0xFFFFFFFF);
        String name = "Allavel Client";
        if (over(mouseX, mouseY)) canvas.text(name, mouseX - AllavelClient.platform().textWidth(name) - 4, mouseY + 4, 0xFFFFFFFF, true);
    }

    private static boolean over(double x, double y) { return x >= drawnX && x < drawnX + 20 && y >= drawnY && y < drawnY + 20; }

    /** A left click on the badge opens the menu; true when it did. */
    public static boolean click(Object screen, double x, double y, int button) {
        boolean hit = screen == drawnOn && over(x, y) && Hooks.left(button);
        if (hit) AllavelClient.openMenu();
        return hit;
    }
}
