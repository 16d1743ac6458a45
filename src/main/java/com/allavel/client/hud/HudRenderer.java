package com.allavel.client.hud;

import com.allavel.client.AllavelClient;
import com.allavel.client.platform.Canvas;
import com.allavel.client.platform.ModernPlatform;

import java.util.List;

/** The HUD layer: an info panel at the top left and a minimap at the top right. */
public final class HudRenderer {
    private static final String[] FACING = {"south", "west", "north", "east"};

    /** The minimap texture while one is made, and the tick of its last upload. */
    private static Object map;
    private static long mapTick;

    private HudRenderer() {
    }

    public static void renderAtEnd(Canvas canvas) {
        ModernPlatform p = AllavelClient.platform();
        boolean shown = p.inWorld() && AllavelClient.settings().on("minimap");
        if (map != null && !shown) {
            p.mapTextures().release(map);
            map = null;
        }
        if (p.hudHidden() || !p.inWorld()) return;
        if (AllavelClient.settings().on("hud")) panel(canvas, p);
        if (shown) minimap(canvas, p);
    }

    /** Position, facing, biome and dimension, then each effect with its time, then armour and held item. */
    private static void panel(Canvas canvas, ModernPlatform p) {
        double[] pose = p.cameraPose();
        List<String> lines = List.of(String.format("XYZ: %.1f / %.1f / %.1f", pose[0], pose[1], pose[2]),
                "Facing: " + FACING[Math.floorMod(Math.round((float) pose[3] / 90f), 4)],
                "Biome: " + p.biome(), "Dimension: " + p.dimension());
        List<Canvas.EffectView> effects = p.effects();
        List<Canvas.ItemView> items = p.equipment();
        int width = lines.stream().mapToInt(p::textWidth).max().orElse(0);
        canvas.fill(2, 2, width + 8, 46 + effects.size() * 20 + (items.isEmpty() ? 0 : 18), 0x80000000);
        int y = 4;
        for (String line : lines) {
            canvas.text(line, 4, y, 0xFFFFFFFF, true);
            y += 10;
        }
        for (Canvas.EffectView effect : effects) {
            canvas.effectIcon(effect, 4, y, 18);
            canvas.text(String.format("%s %d:%02d", effect.name, effect.ticks / 1200, effect.ticks / 20 % 60), 24, y + 5, 0xFFFFFFFF, true);
            y += 20;
        }
        for (int i = 0; i < items.size(); i++) {
            canvas.item(items.get(i), 4 + i * 18, y);
            canvas.itemOverlay(items.get(i), 4 + i * 18, y);
        }
    }

    /** A 64x64 map, one pixel a block, uploaded every 20 ticks, with a dot for the player. */
    private static void minimap(Canvas canvas, ModernPlatform p) {
        if (map == null) {
            map = p.mapTextures().create(64);
            mapTick = AllavelClient.ticks() - 20;
        }
        if (AllavelClient.ticks() - mapTick >= 20) {
            p.mapTextures().upload(map, p.mapColors(64));
            mapTick = AllavelClient.ticks();
        }
        int x = canvas.width() - 68;
        canvas.mapTexture(map, x, 4, x + 64, 68, 64);
        canvas.fill(x + 31, 35, x + 33, 37, 0xFFFF0000);
    }
}
