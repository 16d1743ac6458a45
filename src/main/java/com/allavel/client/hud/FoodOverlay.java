package com.allavel.client.hud;

import com.allavel.client.AllavelClient;
import com.allavel.client.platform.Canvas;
import com.allavel.client.platform.ModernPlatform;

import java.util.ArrayList;
import java.util.List;

/** Marks on vanilla's food row and hearts while food is held; they follow vanilla's recorded shakes. */
public final class FoodOverlay {
    private static final List<Integer> foodShakes = new ArrayList<>();
    private static final List<Integer> heartJitters = new ArrayList<>();

    private FoodOverlay() {
    }

    public static void beforeFood(Canvas canvas, int top, int right) { foodShakes.clear(); }

    public static int recordFoodShake(int value) {
        foodShakes.add(value);
        return value;
    }

    public static void beforeHearts() { heartJitters.clear(); }

    public static int recordHeartJitter(int value) {
        heartJitters.add(value);
        return value;
    }

    /** The held food, while the overlay is on and the food can be eaten. */
    private static ModernPlatform.FoodValues food() {
        ModernPlatform.FoodValues food = AllavelClient.settings().on("foodOverlay") ? AllavelClient.platform().heldFood() : null;
        return food != null && (food.canAlwaysEat() || AllavelClient.platform().foodStats()[0] < 20) ? food : null;
    }

    /**
     * Saturation as a gold line under its icons, the food's points flashing on the icons they fill,
     * exhaustion as a bar above. Icon j holds points 2j+1 and 2j+2 at right - j*8 - 9.
     */
    public static void afterFood(Canvas canvas, int top, int right) {
        ModernPlatform.FoodValues food = food();
        if (food == null) return;
        float[] stats = AllavelClient.platform().foodStats();
        for (int j = 0; j < 10; j++) {
            int x = right - j * 8 - 9;
            int y = top + (foodShakes.size() == 10 ? foodShakes.get(j) - 1 : 0);
            float saturation = Math.min(2, stats[1] - 2 * j);
            if (saturation > 0) canvas.fill(x, y + 8, x + Math.round(saturation * 4.5f), y + 9, 0xFFFFAA00);
            if (2 * j + 2 > stats[0] && 2 * j < stats[0] + food.nutrition()) {
                canvas.fill(x + 1, y + 1, x + 8, y + 8, AllavelClient.ticks() % 20 < 10 ? 0x90FFCC66 : 0x40FFCC66);
            }
        }
        canvas.fill(right - Math.round(Math.min(stats[2], 4) * 20.25f), top - 2, right, top - 1, 0xC0FFFFFF);
    }

    /**
     * When eating brings the food level to 18 or more, marks the half-hearts that saturation would
     * heal: min(max - health, floor(newSaturation / 1.5)), newSaturation = min(newFood, saturation + gain).
     */
    public static void afterHearts(Canvas canvas, int left, int top, int rowHeight, int regenOffset,
            float maxHealth, int health, int absorption) {
        ModernPlatform.FoodValues food = food();
        if (food == null) return;
        float[] stats = AllavelClient.platform().foodStats();
        int newFood = Math.min(20, (int) stats[0] + food.nutrition());
        if (newFood < 18) return;
        int regen = Math.min((int) Math.ceil(maxHealth) - health, (int) (Math.min(newFood, stats[1] + food.saturation()) / 1.5f));
        int hearts = (int) Math.ceil(maxHealth / 2) + (absorption + 1) / 2;
        for (int half = health; half < health + regen; half++) {
            int heart = half / 2;
            int y = top - heart / 10 * rowHeight - (heart == regenOffset ? 2 : 0) + (heartJitters.size() == hearts ? heartJitters.get(hearts - 1 - heart) : 0);
            int x = left + heart % 10 * 8 + half % 2 * 4;
            canvas.fill(x + 1, y + 1, x + 5, y + 8, 0x90FF6060);
        }
    }
}
