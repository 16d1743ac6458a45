// Game stand-in: records each draw as a line of text.
package net.minecraft.client.gui;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Each draw call only appends a line of text to draws, whereas Minecraft's GuiGraphics renders to
 * the screen.
 */
public class GuiGraphics {
    public final List<String> draws = new ArrayList<>();
    private final int width, height;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    private void draw(String kind, int x, int y, Object rest) { draws.add(kind + " " + x + "," + y + " " + rest); }
    private static String to(int x, int y, int argb) { return String.format("to %d,%d #%08X", x, y, argb); }

    public int guiWidth() { return width; }
    public int guiHeight() { return height; }
    public PoseStack pose() { return pose; }
    public void fill(int x1, int y1, int x2, int y2, int argb) { draw("fill", x1, y1, to(x2, y2, argb)); }
    public void fillGradient(int x1, int y1, int x2, int y2, int top, int bottom) { draw("gradient", x1, y1, to(x2, y2, top) + String.format(" #%08X", bottom)); }
    public void drawManaged(Runnable draws) { draws.run(); }
    /**
     * The scissor is only logged here and clips nothing, unlike Minecraft.
     */
    public void enableScissor(int x1, int y1, int x2, int y2) { draw("scissor", x1, y1, to(x2, y2, 0)); }
    public void disableScissor() { draws.add("end scissor"); }
    public void renderItem(ItemStack stack, int x, int y) { draw("item", x, y, stack); }
    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) { draw("decorations", x, y, stack); }
    public void blit(int x, int y, int z, int width, int height, TextureAtlasSprite sprite) { draw("sprite", x, y, sprite.name() + " " + width + "x" + height); }
    public int drawString(Font font, Component text, int x, int y, int argb, boolean shadow) { return drawString(font, text.getString(), x, y, argb, shadow); }

    public int drawString(Font font, String text, int x, int y, int argb, boolean shadow) {
        draw("text", x, y, String.format("\"%s\" #%08X", text, argb));
        return x + font.width(text);
    }

    public void blit(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) {
        draw("blit", x, y, texture + " " + width + "x" + height);
    }
}
