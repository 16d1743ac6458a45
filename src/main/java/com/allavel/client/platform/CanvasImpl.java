/*
 * Implements the Canvas drawing interface on top of a GuiGraphics, turning each call into
 * GuiGraphics, pose stack or RenderSystem operations. Callers wrap a new instance around each
 * GuiGraphics they receive, while icon locations are cached in a static map shared by every
 * instance. Fills can be batched through drawManaged, and sprites are tinted through the global
 * shader colour, which sprite resets afterwards. Textures created by MapTexturesImpl are drawn by
 * their handle.
 */
package com.allavel.client.platform;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.math.Axis;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public final class CanvasImpl implements Canvas {
    /**
     * One ResourceLocation per icon name, built on first use; the map grows with each distinct
     * name and nothing here ever clears it.
     */
    private static final Map<String, ResourceLocation> ICONS = new HashMap<>();

    private final GuiGraphics g;

    public CanvasImpl(GuiGraphics g) {
        this.g = g;
    }

    @Override
    public int width() {
        return g.guiWidth();
    }

    @Override
    public int height() {
        return g.guiHeight();
    }

    @Override
    public void fill(int x1, int y1, int x2, int y2, int argb) {
        // Empty or inverted rectangles and fully transparent colours are skipped. For example,
        // argb 0x00FF0000 has an alpha byte of 0 and draws nothing.
        if (x2 > x1 && y2 > y1 && (argb >>> 24) != 0) {
            g.fill(x1, y1, x2, y2, argb);
        }
    }

    @Override
    public void batch(Runnable fillsOnly) {
        g.drawManaged(fillsOnly);
    }

    @Override
    public void fills(int[] rects, int count) {
        // rects holds count records of five ints each, in the order x1, y1, x2, y2, argb. Record 2
        // therefore starts at index 10, and the array needs at least count*5 entries.
        g.drawManaged(() -> {
            for (int i = 0; i < count; i++) {
                int o = i * 5;
                fill(rects[o], rects[o + 1], rects[o + 2], rects[o + 3], rects[o + 4]);
            }
        });
    }

    @Override
    public void gradient(int x1, int y1, int x2, int y2, int topArgb, int bottomArgb) {
        g.fillGradient(x1, y1, x2, y2, topArgb, bottomArgb);
    }

    @Override
    public void text(String text, int x, int y, int argb, boolean shadow) {
        g.drawString(Minecraft.getInstance().font, text, x, y, argb, shadow);
    }

    @Override
    public void sprite(String name, int x, int y, int w, int h, int textureSize, int argb) {
        // An icon name n maps to textures/gui/icons/n.png in the enzonicclient namespace.
        ResourceLocation id = ICONS.computeIfAbsent(name, n -> ResourceLocation
                .fromNamespaceAndPath("enzonicclient", "textures/gui/icons/" + n + ".png"));
        RenderSystem.enableBlend();
        // argb is split into channels scaled to 0..1, which multiply the texture. For example,
        // 0x80FF0000 gives red 1, green 0, blue 0 and alpha about 0.5.
        RenderSystem.setShaderColor(
                ((argb >> 16) & 0xFF) / 255f, ((argb >> 8) & 0xFF) / 255f,
                (argb & 0xFF) / 255f, (argb >>> 24) / 255f);
        // The whole textureSize by textureSize image is stretched onto the w by h rectangle.
        g.blit(id, x, y, w, h, 0, 0, textureSize, textureSize, textureSize, textureSize);
        // Reset to white so later draws are not tinted by this sprite's colour.
        RenderSystem.setShaderColor(1, 1, 1, 1);
    }

    @Override
    public void mapTexture(Object handle, int x1, int y1, int x2, int y2, int size) {
        int w = x2 - x1;
        int h = y2 - y1;
        // A zero or negative width or height draws nothing.
        if (w <= 0 || h <= 0) {
            return;
        }
        RenderSystem.enableBlend();
        // The full size by size tile is stretched over the rectangle, with blending enabled so
        // transparent pixels show through.
        g.blit(MapTexturesImpl.id(handle), x1, y1, w, h, 0, 0, size, size, size, size);
    }

    @Override
    public void item(ItemView item, int x, int y) {
        // The stack field of ItemView is cast to ItemStack, so it must hold one.
        g.renderItem((ItemStack) item.stack, x, y);
    }

    @Override
    public void itemOverlay(ItemView item, int x, int y) {
        g.renderItemDecorations(Minecraft.getInstance().font, (ItemStack) item.stack, x, y);
    }

    @Override
    public void effectIcon(EffectView view, int x, int y, int size) {
        // handle must be a MobEffectInstance; the atlas sprite for its effect is drawn as a size
        // by size square.
        MobEffectInstance effect = (MobEffectInstance) view.handle;
        TextureAtlasSprite sprite = Minecraft.getInstance()
                .getMobEffectTextures().get(effect.getEffect());
        g.blit(x, y, 0, size, size, sprite);
    }

    @Override
    public void push() {
        g.pose().pushPose();
    }

    @Override
    public void pop() {
        g.pose().popPose();
    }

    @Override
    public void translate(float x, float y) {
        g.pose().translate(x, y, 0f);
    }

    @Override
    public void scale(float s) {
        g.pose().scale(s, s, 1f);
    }

    @Override
    public void scissor(int x1, int y1, int x2, int y2) {
        // Clips later draws to this rectangle until endScissor is called.
        g.enableScissor(x1, y1, x2, y2);
    }

    @Override
    public void endScissor() {
        g.disableScissor();
    }

    @Override
    public void nextLayer() {
    }

    @Override
    public void raise(float z) {
        // Shifts depth only, so later draws at the same x and y can sit in front of or behind
        // earlier ones.
        g.pose().translate(0f, 0f, z);
    }

    @Override
    public void rotate(float degrees) {
        // Rotates about the z axis, which is the screen's normal, so content turns within the
        // screen plane.
        g.pose().mulPose(Axis.ZP.rotationDegrees(degrees));
    }

    @Override
    public void richText(Object text, int x, int y, int argb, boolean shadow) {
        // Components keep their styles; any other non-null object is drawn as its toString text,
        // and null draws nothing.
        if (text instanceof Component c) {
            g.drawString(Minecraft.getInstance().font, c, x, y, argb, shadow);
        } else if (text != null) {
            g.drawString(Minecraft.getInstance().font, text.toString(), x, y, argb, shadow);
        }
    }
}
